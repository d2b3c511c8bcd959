package com.google.firebase.ktx

/**
 * Stand-in for Firebase's Kotlin entry point (not served here): the receiver of the analytics
 * property.
 */
object Firebase
