/*
 * Holds a numeric status code and its message, both set by the constructor.
 */
package app.tile;

public final class StatusInfo
{
	public int code;
	public String message;

	public StatusInfo( int code, String message )
	{
		this.code = code;
		this.message = message;
	}
}
