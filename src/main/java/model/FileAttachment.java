package model;

import com.google.gson.annotations.SerializedName;

/**
 * One file attached to the broken-parts form (FenvoVoRequest.attachments): its name, its extension
 * and its content encoded as Base64.
 */
public final class FileAttachment {
    @SerializedName("fileName")
    public final String fileName;
    @SerializedName("extension")
    public final String extension;
    @SerializedName("content")
    public final String content;

    public FileAttachment(String fileName, String extension, String content) {
        this.fileName = fileName;
        this.extension = extension;
        this.content = content;
    }
}
