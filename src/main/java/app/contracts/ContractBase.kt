/*
 * Declares ContractBase as a memberless interface extending ContractBaseParent.
 */
package app.contracts

interface ContractBase : ContractBaseParent
