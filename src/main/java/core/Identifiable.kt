package core

/** Marker that BasketViewModel carries; the code reads no member of it. */
interface Identifiable
