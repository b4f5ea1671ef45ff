package sdk

/**
 * Listener type a story widget accepts for its size changes.
 */
interface SizeListener
