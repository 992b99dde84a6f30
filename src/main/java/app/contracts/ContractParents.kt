package app.contracts

/** Parent of [ContractAlias]. */
interface ContractAliasParent

/** Parent of [ContractBase]. */
interface ContractBaseParent

/** Marker shared by [ContractExtended] and its nested base. */
interface ContractMarker
