/*
 * Two shared lambdas: one lists regex match groups, one tests emptiness.
 */
package app.payment

internal val accessorInstance: (MatchResult) -> List<String> = { it.groupValues }

internal val emptyCheckInstance: (String) -> Boolean = { it.isEmpty() }
