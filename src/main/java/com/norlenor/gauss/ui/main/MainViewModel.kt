/*
 * Holds no state or logic; MainFragment only obtains an instance.
 */
package com.norlenor.gauss.ui.main

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
}
