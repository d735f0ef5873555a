package io.elvadex.ElvaDex

import android.content.Context
import android.os.Build
import android.provider.Settings
import org.apache.commons.codec.binary.Base32
import java.security.MessageDigest
import java.util.Locale

class Device {
    companion object {
        // Five-character id from the MD5 of the configuration id and the Android ID, Base32 without padding.
        fun getId(context: Context, configurationId: String): String {
            val digest = MessageDigest.getInstance("md5")
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            digest.update((configurationId + androidId).toByteArray())
            val encoded = Base32().encodeToString(digest.digest())
            // The 16-byte MD5 digest encodes to 26 Base32 characters plus 6 '=' padding, so the
            // first five characters always exist.
            return encoded.filter { x -> x != '=' }.take(5)
        }

        fun getModel() : String? {
            if (Build.MODEL == "") {
                return null
            }
            // The manufacturer is prefixed only when the model does not already start with it,
            // ignoring case, so the name never shows it twice.
            if (Build.MANUFACTURER != "" && !Build.MODEL.lowercase(Locale.getDefault()).startsWith(Build.MANUFACTURER.lowercase(Locale.getDefault()))) {
                return Build.MANUFACTURER + " " + Build.MODEL
            }
            return Build.MODEL
        }

        fun getName(context: Context): String? {
            // Settings.Global.DEVICE_NAME exists from API 25 (N_MR1); older versions, and an unset
            // or empty name, fall back to the model.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val deviceName = Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
                if (deviceName != null && deviceName != "") {
                    return deviceName
                }
            }
            return getModel()
        }
    }
}
