package app.tile;

/**
 * Element of the tile lists that gson reads (see TileGroupListToken); no member of it is read.
 */
public final class TileGroup
{
}
