/*
 * Empty ViewModel that holds no state.
 */
package com.tallalix.games.answerbook.ui.main;

import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {

    public MainViewModel() {

    }
}
