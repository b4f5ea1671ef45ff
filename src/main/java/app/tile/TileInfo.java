package app.tile;

/**
 * Element of the tile lists that gson reads (see TileInfoListToken); no member of it is read.
 */
public final class TileInfo
{
}
