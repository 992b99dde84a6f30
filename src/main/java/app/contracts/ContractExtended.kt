/*
 * Declares ContractExtended and nested ContractExtendedBase, both memberless ContractMarker
 * subtypes.
 */
package app.contracts

interface ContractExtended : ContractMarker {
    interface ContractExtendedBase : ContractMarker
}
