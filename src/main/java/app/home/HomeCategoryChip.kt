package app.home

import B0.f_2

/** A Home category chip with its [label], [key] and [icon]. */
data class HomeCategoryChip(val label: String, val key: String, val icon: f_2)
