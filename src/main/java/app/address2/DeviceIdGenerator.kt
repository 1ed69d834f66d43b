/*
 * Builds a device identifier from build properties, the first non-loopback IPv6 address and the
 * radio version. It returns this as a 64-character lowercase hex SHA-256 string. Because the
 * address comes from current network state, the result can change when that address changes.
 */
package app.address2

import android.os.Build
import java.net.Inet6Address
import java.net.NetworkInterface
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.UUID

fun generateDeviceId(): String {

    val buffer = StringBuilder()
    buffer.append("35")
    // Each property adds only the last digit of its length, so a seven-character MODEL adds 7 and
    // a twelve-character one adds 2.
    buffer.append(Build.BOARD.length % 10)
    buffer.append(Build.BRAND.length % 10)
    buffer.append(Build.DEVICE.length % 10)
    buffer.append(Build.DISPLAY.length % 10)
    buffer.append(Build.HOST.length % 10)
    buffer.append(Build.ID.length % 10)
    buffer.append(Build.MANUFACTURER.length % 10)
    buffer.append(Build.MODEL.length % 10)
    buffer.append(Build.PRODUCT.length % 10)
    buffer.append(Build.TAGS.length % 10)
    buffer.append(Build.TYPE.length % 10)
    buffer.append(Build.USER.length % 10)
    // first non-loopback IPv6 address, or empty when there is none
    val ipAddress = run {
        Collections.list(NetworkInterface.getNetworkInterfaces()).forEach { networkInterface ->
            Collections.list(networkInterface.inetAddresses).forEach { inetAddress ->
                if (!inetAddress.isLoopbackAddress && inetAddress is Inet6Address) {
                    return@run inetAddress.hostAddress
                }
            }
        }
        ""
    }
    buffer.append(ipAddress)
    val uniqueID = buffer.toString()

    var phoneVersion: String? = ""
    try {
        phoneVersion = Build.getRadioVersion() ?: ""
    } catch (e: Exception) {
        // the radio version stays empty when it cannot be read
    }
    // Each string is reduced to its 32-bit hashCode to form one half of the UUID. The text that
    // gets hashed is the UUID's 36-character string form.
    val uuid = UUID(uniqueID.hashCode().toLong(), phoneVersion.hashCode().toLong())
    return uuid.toString().toByteArray().toSHA256()
}

private fun ByteArray.toSHA256(): String {
    val digest = try {
        MessageDigest.getInstance("SHA-256")
    } catch (e: NoSuchAlgorithmException) {
        throw IllegalArgumentException(e)
    }

    // Each byte is formatted as two hex digits, so the 32-byte digest becomes 64 characters.
    return digest.digest(this).fold("") { str, it -> str + "%02x".format(it) }
}
