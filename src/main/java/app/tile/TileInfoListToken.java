package app.tile;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * @see tile.TileInfo
 * @noinspection ALL
 */
public final class TileInfoListToken extends TypeToken<List<TileInfo>>
{
}
