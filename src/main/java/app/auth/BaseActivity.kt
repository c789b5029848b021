package app.auth

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the SportID activities.
 */
abstract class BaseActivity : AppCompatActivity()
