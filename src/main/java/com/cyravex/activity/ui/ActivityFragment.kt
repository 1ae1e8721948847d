package com.cyravex.activity.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.cyravex.activity.databinding.FragmentActivityBinding
import com.cyravex.activity.databinding.ItemActivitySubviewBinding
import com.cyravex.core_ui.utils.Loader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityFragment: Hilt_ActivityFragment<FragmentActivityBinding>() {
	private lateinit var viewPager: ViewPager2
	private lateinit var adapter: RecyclerView.Adapter<*>
	private val viewModel: ActivityViewModel by viewModels()
	private lateinit var swipeContainer: SwipeRefreshLayout
	private var loaderHandler: Handler? = null

	companion object {
		internal fun newInstance(): ActivityFragment {
			val fragment = ActivityFragment()
			fragment.arguments = Bundle()
			return fragment
		}
	}

	override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentActivityBinding {
		return FragmentActivityBinding.inflate(inflater, container, false)
	}

	override fun onResume() {
		super.onResume()
		viewModel.loadInitialWeeksDatas()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		super.onCreateView(inflater, container, savedInstanceState)
		viewPager = binding.viewPager
		swipeContainer = binding.swipeContainer
		// Pull-to-refresh only asks the view model to refresh; the spinner is stopped later by the
		// swiftToRefreshLoading observer, not here.
		swipeContainer.setOnRefreshListener {
			viewModel.refresh()
		}
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel.loader.observe(viewLifecycleOwner) { isLoading ->
			Loader.showOrHide(
				binding.root,
				isLoading
			)
		}

		// The adapter refresh is posted to the pager's message queue, so it runs after the current
		// layout pass instead of inside the observer callback.
		viewModel.hebdoActivityData.observe(viewLifecycleOwner) { hebdoActivityData ->
			viewPager.post {
				adapter.notifyDataSetChanged()
			}
		}

		// The adapter and the page callback are built only when the data already has a value at
		// view creation. The adapter reads the list captured here, not later emissions.
		viewModel.hebdoActivityData.value?.let { hebdoActivityData ->

			adapter = object : RecyclerView.Adapter<ActivityViewHolder>() {
				override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
					val binding = ItemActivitySubviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
					return ActivityViewHolder(parent, binding)
				}

				override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
					// The first lambda is the page's back action and the second its forward
					// action.
					holder.bind(hebdoActivityData[position], {
						previousPage()
					}, {
						nextPage()
					})
				}

				override fun getItemCount() = hebdoActivityData.size
				// Item ids equal positions, so each page's id follows its index.
				override fun getItemId(position: Int) = position.toLong()
			}

			viewPager.adapter = adapter
			// Keeps one page on each side of the current one laid out.
			viewPager.offscreenPageLimit = 1
			viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
				override fun onPageScrollStateChanged(state: Int) {
					super.onPageScrollStateChanged(state)
					// Swipe refresh is off while the pager is dragging or settling, so a
					// horizontal swipe cannot start a vertical refresh. When the state returns to
					// idle, refresh is re-enabled and more data is requested for the page the
					// pager settled on.
					enableDisableSwipeRefresh(state == ViewPager2.SCROLL_STATE_IDLE)
					if (state == ViewPager2.SCROLL_STATE_IDLE) {
						viewModel.loadMoreUserHebdoData(viewPager.currentItem)
					}
				}
			})
		}

		viewModel.todaySteps.observe(viewLifecycleOwner) { steps ->
			binding.fragmentActivityTodaySteps.text = steps.toString()
		}

		viewModel.weekAverage.observe(viewLifecycleOwner) { average ->
			binding.fragmentActivityAverageSteps.text = average.toString()
		}

		viewModel.swiftToRefreshLoading.observe(viewLifecycleOwner) {
			// Only false is acted on, because the layout shows the spinner itself when the user
			// pulls.
			if (!it) {
				swipeContainer.isRefreshing = false
			}
		}
	}

	private fun enableDisableSwipeRefresh(enable: Boolean) {
		swipeContainer.isEnabled = enable
	}

	/**
	 * Previous weeks sit at higher indexes, bounded by the list size. With 5 items at index 3, the
	 * pager moves to 4; at index 4 the check 5 > 5 fails and the page stays.
	 */
	fun previousPage() {
		viewModel.hebdoActivityData.value?.let {
			if (it.size > viewPager.currentItem + 1) {
				viewPager.setCurrentItem(viewPager.currentItem + 1, true)
			}
		}
	}

	fun nextPage() {
		// At index 0 there is no newer page, so nothing happens.
		if (viewPager.currentItem - 1 >= 0) {
			viewPager.setCurrentItem(viewPager.currentItem - 1, true)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		loaderHandler?.removeCallbacksAndMessages(null)
	}
}
