/*
 * Immutable neighborhood record whose city may be null.
 */
package app.post

data class ActiveNeighborhood(val id: String, val name: String, val city: String?)
