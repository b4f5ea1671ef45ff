package app.tile;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** @noinspection ALL*/
public final class TileGroupListToken extends TypeToken<List<TileGroup>>
{
}
