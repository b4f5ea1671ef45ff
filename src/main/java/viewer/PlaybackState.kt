package viewer

/**
 * Whether a story page in the viewer is playing or paused.
 */
enum class PlaybackState {
    PLAYING,
    PAUSED
}
