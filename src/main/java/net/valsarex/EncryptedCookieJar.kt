/*
 * Keeps OkHttp cookies in memory, grouped by request host. Only unexpired cookies named nh_session
 * are saved to private SharedPreferences, encrypted with AES-GCM under an Android Keystore key.
 * The constructor decrypts that payload and rebuilds the map from it. saveFromResponse and
 * loadForRequest change the map and call persist, which rewrites the whole stored payload. Every
 * access holds the map's monitor; Kotlin's synchronized is reentrant, so persist can run inside
 * the other locked methods.
 */
package net.valsarex

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import org.json.JSONArray
import org.json.JSONObject

class EncryptedCookieJar(context: Context) : CookieJar, CookieStore {
    /**
     * Every persist wipes all keys in this preferences file, so the file must hold nothing but the
     * cookie payload.
     */
    private val prefs = context.getSharedPreferences("telbetec_cookies", Context.MODE_PRIVATE)
    /**
     * Maps a request host to its cookie list; the lists are changed in place while the map's lock
     * is held.
     */
    private val cookiesByHost = ConcurrentHashMap<String, MutableList<Cookie>>()

    init {
        cookiesByHost.clear()
        val payload = prefs.getString(KEY_ENCRYPTED_COOKIES, null)
        if (!payload.isNullOrBlank()) {
            try {
                // A payload that fails to decrypt yields null and is skipped without clearing
                // prefs; only a JSON error reaches the catch below.
                decrypt(payload)?.let { json ->
                    val outer = JSONObject(json)
                    outer.keys().forEach { host ->
                        val arr = outer.optJSONArray(host) ?: return@forEach
                        val list = mutableListOf<Cookie>()
                        for (i in 0 until arr.length()) {
                            decodeCookie(arr.optString(i))?.let { list.add(it) }
                        }
                        if (list.isNotEmpty()) cookiesByHost[host] = list
                    }
                }
            } catch (_: Exception) {
                // Unreadable JSON is removed from storage, so the next start begins empty.
                prefs.edit().clear().apply()
                cookiesByHost.clear()
            }
        }
    }

    fun hasSessionCookie(): Boolean = synchronized(cookiesByHost) {
        cookiesByHost.values.any { list ->
            list.any { it.name == "nh_session" && it.expiresAt > System.currentTimeMillis() }
        }
    }

    fun clear() = synchronized(cookiesByHost) {
        cookiesByHost.clear()
        persist()
    }

    /**
     * Lookup uses the exact url.host, the same key that saveFromResponse uses, so cookies stored
     * under another host are never offered here.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val nowSec = System.currentTimeMillis() / 1000L
        return synchronized(cookiesByHost) {
            val list = cookiesByHost[url.host]
            if (list != null) {
                val fresh = list.filter { it.expiresAt / 1000L > nowSec }
                // Expired entries are removed in place, and the shorter list is written out only
                // when something was dropped.
                if (fresh.size != list.size) {
                    list.clear()
                    list.addAll(fresh)
                    persist()
                }
                fresh.filter { it.matches(url) }
            } else {
                emptyList()
            }
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val host = url.host
        synchronized(cookiesByHost) {
            val store = cookiesByHost.getOrPut(host) { mutableListOf() }
            // A stored cookie of the same name, domain and path is removed first, so an
            // already-expired incoming cookie only removes it.
            cookies.forEach { ckie ->
                store.removeAll { it.name == ckie.name && it.domain == ckie.domain && it.path == ckie.path }
                if (ckie.expiresAt > System.currentTimeMillis()) store.add(ckie)
            }
            persist()
        }
    }

    /**
     * When no host has a live session cookie, the stored key stays absent after the clear, so a
     * later start loads nothing; apply writes asynchronously.
     */
    fun persist() =
        synchronized(cookiesByHost) {
            val outer = JSONObject()
            cookiesByHost.forEach { (host, list) ->
                val live = list.filter {
                    it.name == "nh_session" && it.expiresAt > System.currentTimeMillis()
                }
                if (live.isNotEmpty()) {
                    val arr = JSONArray().apply {
                        live.forEach { put(encodeCookie(it)) }
                    }
                    outer.put(host, arr)
                }
            }
            val editor = prefs.edit().clear()
            if (outer.length() > 0) {
                editor.putString(KEY_ENCRYPTED_COOKIES, encrypt(outer.toString()))
            }
            editor.apply()
        }

    /**
     * Joins seven fields with tabs; for example, name a, value b, domain x.com, path /, expiresAt
     * 5000, secure and not httpOnly gives a\tb\tx.com\t/\t5000\t1\t0.
     */
    private fun encodeCookie(c: Cookie): String {
        val parts = listOf(
            c.name, c.value, c.domain,
            c.path, c.expiresAt.toString(),
            if (c.secure) "1" else "0",
            if (c.httpOnly) "1" else "0"
        )
        return parts.joinToString("\t")
    }

    companion object {
        private const val KEY_ENCRYPTED_COOKIES = "encrypted_session_cookies_v1"
        private fun getSecretKey(): SecretKey {
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            (ks.getKey("telbetec_session_cookie_key", null) as? SecretKey)?.let { return it }
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            val spec = KeyGenParameterSpec.Builder(
                "telbetec_session_cookie_key",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(true)
                .apply { setUnlockedDeviceRequired(true) }
                .build()
            // Randomized encryption makes the keystore choose the IV, which encrypt stores in
            // front of the ciphertext; the key works only while the device is unlocked.
            keyGenerator.init(spec)
            return keyGenerator.generateKey()
        }

        private fun decodeCookie(line: String): Cookie? {
            val p = line.split("\t")
            // A line with fewer than seven fields, a bad expiry number or a builder failure gives
            // null, and the caller skips it.
            if (p.size < 7) return null
            return try {
                Cookie.Builder()
                    .name(p[0])
                    .value(p[1])
                    .domain(p[2])
                    .path(p[3])
                    .expiresAt(p[4].toLong())
                    .apply { if (p[5] == "1") secure() }
                    .apply { if (p[6] == "1") httpOnly() }
                    .build()
            } catch (_: Exception) {
                null
            }
        }

        private fun encrypt(plainText: String): String {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
            val encrypted = cipher.doFinal(plainText.toByteArray(StandardCharsets.UTF_8))
            // The result is Base64 of the IV followed by the ciphertext and its GCM tag.
            val combined = ByteArray(cipher.iv.size + encrypted.size)
            System.arraycopy(cipher.iv, 0, combined, 0, cipher.iv.size)
            System.arraycopy(encrypted, 0, combined, cipher.iv.size, encrypted.size)
            return Base64.encodeToString(combined, Base64.NO_WRAP)
        }

        private fun decrypt(payload: String): String? {
            return try {
                val data = Base64.decode(payload, Base64.NO_WRAP)
                // The first 12 bytes are read as the IV, so data of that length or shorter holds
                // no ciphertext.
                if (data.size <= 12) return null
                val iv = data.copyOfRange(0, 12)
                val encrypted = data.copyOfRange(12, data.size)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // A 128-bit tag is checked; a wrong key or altered data makes doFinal throw, and
                // decrypt returns null.
                cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), GCMParameterSpec(128, iv))
                cipher.doFinal(encrypted).toString(StandardCharsets.UTF_8)
            } catch (_: Exception) {
                null
            }
        }
    }
}
