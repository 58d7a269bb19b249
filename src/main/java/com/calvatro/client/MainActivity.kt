/*
 * The app's single activity: the app theme, a full-size surface and the root navigation.
 */
package com.calvatro.client

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import app.theme.colors.OutlinedTheme
import com.calvatro.client.navigation.NavigationHostContent

class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OutlinedTheme {
                Surface(modifier = Modifier.fillMaxSize()) { NavigationHostContent() }
            }
        }
    }
}
