package model

enum class AudioMode {
    MUTED,
    UNMUTED
}
