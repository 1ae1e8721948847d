/*
 * Lists the attendee names passed as navigation arguments, with a back button. The adapter is
 * created with the fragment, attached in onCreateView and detached in onDestroyView.
 */
package com.cyravex.agenda.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.cyravex.agenda.R
import com.cyravex.agenda.databinding.FragmentSessionAttendeesListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SessionAttendeesListFragment :
    Hilt_SessionAttendeesListFragment<FragmentSessionAttendeesListBinding>() {

    private val args: SessionAttendeesListFragmentArgs by navArgs()
    private val adapter = SessionAttendeesListAdapter()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSessionAttendeesListBinding.inflate(inflater, container, false)

    override fun defineStatusBarColor() = R.color.white

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // init listeners
        binding.sessionAttendeesListBackButton.setOnClickListener { navigateUp() }

        // init recyclerView
        binding.sessionAttendeesListRecyclerView.adapter = adapter
        // Copies the argument array into the list that submitList takes; an empty array gives the
        // adapter an empty list.
        adapter.submitList(args.attendeesList.toList())
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching before super lets the recycler view let go of the adapter, which lives on with
        // the fragment after its view is destroyed.
        binding.sessionAttendeesListRecyclerView.adapter = null
        super.onDestroyView()
    }
}
