/*
 * The app's single activity.
 */
package com.calvatro.client

class MainActivity : BaseActivity()
