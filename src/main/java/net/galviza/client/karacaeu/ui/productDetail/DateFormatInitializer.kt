package net.galviza.client.karacaeu.ui.productDetail

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Initializer for the fragment's lazily created date formatter.
 */
internal object DateFormatInitializer : () -> Any {
    override fun invoke(): Any {
        // Pattern kk gives hours 1 to 24, so midnight prints as 24.
        return SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale("TR-tr"))
    }
}
