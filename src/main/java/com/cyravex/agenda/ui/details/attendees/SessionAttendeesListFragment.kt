/*
 * Lists a session's attendees that arrive through the navigation arguments. onCreateView lets the
 * base class inflate the binding, then wires the back button, attaches the adapter and loads it
 * with a list copy of the argument array. onDestroyView detaches the adapter.
 */
package com.cyravex.agenda.ui.details.attendees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.cyravex.agenda.databinding.FragmentSessionAttendeesListBinding
import com.cyravex.app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SessionAttendeesListFragment : HiltAttendeesFragment<FragmentSessionAttendeesListBinding>() {

    private val navArgs: SessionAttendeesListFragmentArgs by navArgs()

    /**
     * Created once per fragment instance, so it outlives each view; this is why onDestroyView
     * clears it from the RecyclerView.
     */
    private val attendeesAdapter = AttendeesAdapter()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentSessionAttendeesListBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The base call creates the binding, and every binding access below depends on it.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.sessionAttendeesListBackButton.setOnClickListener { navigateUp() }
        binding.sessionAttendeesListRecyclerView.adapter = attendeesAdapter
        // The items are reloaded from the arguments each time the view is created; toList copies
        // the array into a List.
        attendeesAdapter.setItems(navArgs.attendeesList.toList())

        return binding.root
    }

    override fun onDestroyView() {
        // Detaching before super drops the link between the long-lived adapter and the old
        // RecyclerView.
        binding.sessionAttendeesListRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun defineStatusBarColor(): Int = R.color.white
}
