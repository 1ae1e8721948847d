package com.cyravex.goal.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyravex.app.R
import com.cyravex.goal.models.local.Goal

/**
 * The goal screen: the daily steps of the goal and how much of it is done; back leaves the screen.
 */
@Composable
fun GoalScreen(navigateToTask: () -> Unit, goal: Goal) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = stringResource(R.string.goal_back), modifier = Modifier.clickable { navigateToTask() })
        Text(text = stringResource(R.string.goal_title), modifier = Modifier.padding(top = 16.dp))
        Text(text = stringResource(R.string.goal_steps, goal.steps), modifier = Modifier.padding(top = 8.dp))
        Text(text = stringResource(R.string.goal_completion, goal.completion), modifier = Modifier.padding(top = 8.dp))
    }
}
