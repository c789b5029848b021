package ui

import androidx.compose.ui.Alignment

/** Invented name of the decompiled sources for a 2D Alignment a box child is placed by (BoxScope.align). */
interface LineAlignment : Alignment
