/*
 * Checks Device's id, model and name helpers under Robolectric, which lets each test write
 * Settings values and Build fields directly. Within a test the asserts depend on the order of
 * those writes, since each write changes what the next call returns.
 */
package io.elvadex.ElvaDex

import android.content.Context
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class DeviceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun idIsFiveBase32CharactersOfTheConfigurationAndAndroidId() {
        // A fixed ANDROID_ID makes the id depend only on the configuration string, so the expected
        // value is stable.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        assertEquals("CVNK3", Device.getId(context, "abc123"))
        // Changing one character of the configuration must change the id.
        assertNotEquals("CVNK3", Device.getId(context, "abc124"))
    }

    @Test
    fun modelIsPrefixedWithTheManufacturerOnce() {
        ShadowBuild.setManufacturer("Google")
        ShadowBuild.setModel("Pixel 8")
        assertEquals("Google Pixel 8", Device.getModel())
        ShadowBuild.setModel("google Pixel 8")
        // A model that already starts with the manufacturer, in any letter case, is not prefixed a
        // second time.
        assertEquals("google Pixel 8", Device.getModel())
        ShadowBuild.setModel("")
        // An empty model gives null, not the manufacturer alone.
        assertNull(Device.getModel())
    }

    @Test
    fun nameIsTheDeviceNameOrElseTheModel() {
        ShadowBuild.setManufacturer("Google")
        ShadowBuild.setModel("Pixel 8")
        assertEquals("Google Pixel 8", Device.getName(context))
        Settings.Global.putString(context.contentResolver, Settings.Global.DEVICE_NAME, "Kitchen phone")
        assertEquals("Kitchen phone", Device.getName(context))
        // An empty device name counts as unset, so the name falls back to the model.
        Settings.Global.putString(context.contentResolver, Settings.Global.DEVICE_NAME, "")
        assertEquals("Google Pixel 8", Device.getName(context))
    }
}
