/*
 * Response body mapped by Gson: the JSON keys code and tileInfoList fill the two fields, which the
 * getters return; code is kept as a string.
 */
package app.tile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TileInfoResponse
{
	@SerializedName( value = "code" )
	private String code;

	@SerializedName( value = "tileInfoList" )
	private List<TileInfo> tileInfoList;

	public TileInfoResponse( String code, List<TileInfo> tileInfoList )
	{
		this.code = code;
		this.tileInfoList = tileInfoList;
	}

	public final List<TileInfo> getTileInfoList()
	{
		return this.tileInfoList;
	}

	public final String getCode()
	{
		return this.code;
	}
}
