/*
 * Holds a server's name and hostname as an immutable value with generated equality and copy.
 */
package io.elvadex.ElvaDex

data class Server(val name: String, val hostname: String)
