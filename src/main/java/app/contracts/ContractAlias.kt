/*
 * Declares ContractAlias as a memberless interface extending ContractAliasParent.
 */
package app.contracts

interface ContractAlias : ContractAliasParent
