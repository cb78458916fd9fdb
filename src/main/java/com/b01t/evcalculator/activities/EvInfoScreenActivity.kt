/*
 * Shows fourteen info cards as swipeable pages in a ViewPager2, with previous and next buttons and
 * a page indicator. onCreate calls init, which sets up insets, click handlers and the title, fills
 * items, and only then builds the adapter from that same list. Button taps reach onClick, which
 * sends them to goToPreviousPage or goToNextPage. Each of those ignores repeat taps by checking
 * its own timestamp, then moves the pager one page. Page callbacks keep the indicator and the
 * button visibility in step with the current page.
 */
package com.b01t.evcalculator.activities

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.faq.InfoAdapter
import app.model.InfoModel
import app.ui.binding.PagerBinding as ActivityEvInfoScreenBinding
import com.b01t.evcalculator.R
import listener.CompletionListener

class EvInfoScreenActivity : BaseActivity<ActivityEvInfoScreenBinding>(ActivityEvInfoScreenBinding::inflate), CompletionListener,
    View.OnClickListener {

    /**
     * These hold the elapsedRealtime of the last accepted previous or next tap. Each button has
     * its own field, so a previous tap never throttles a next tap. Starting at 0 lets the first
     * tap through.
     */
    private var prevClickTime: Long = 0
    private var nextClickTime: Long = 0
    /**
     * This list is shared with InfoAdapter, and its size decides when the next button hides. It is
     * filled once by loadInfoItems; filling it again would append a second copy of every card.
     */
    val items = ArrayList<InfoModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * loadInfoItems must run before setUpViewPager, because the adapter is built from items and
     * the last-page check reads items.size.
     */
    private fun init() {
        displayCutOutInsets(binding.titleBarBinding.toolbar)
        setUpClickListeners()
        setUpToolbar()
        loadInfoItems()
        setUpViewPager()
    }

    /**
     * Each card takes its arguments in the order description, drawable, title. Its index in the
     * list is its page number, so card N sits at page N-1.
     */
    private fun loadInfoItems() {
        items.add(
            InfoModel(
                getString(R.string.desc1),
                R.drawable.info_image1,
                getString(R.string.title1)
            )
        )
        items.add(
            InfoModel(
                getString(R.string.desc2),
                R.drawable.info_image2,
                getString(R.string.title2)
            )
        )
        items.add(
            InfoModel(
                getString(R.string.desc3),
                R.drawable.info_image3,
                getString(R.string.title3)
            )
        )
        items.add(
            InfoModel(
                getString(R.string.desc4),
                R.drawable.info_image4,
                getString(R.string.title4)
            )
        )
        items.add(
            InfoModel(
                getString(R.string.desc5),
                R.drawable.info_image5,
                getString(R.string.title5)
            )
        )
        items.add(
            InfoModel(
                getString(R.string.desc6),
                R.drawable.info_image6,
                getString(R.string.title6)
            )
        )
        items.add(
            InfoModel(
                getString(R.string.desc7),
                R.drawable.info_image7,
                getString(R.string.title7)
            )
        )
        items.add(
            InfoModel(
                getString(R.string.desc8),
                R.drawable.info_image8,
                getString(R.string.title8)
            )
        )
        items.add(
            InfoModel(
                getString(R.string.desc9),
                R.drawable.info_image9,
                getString(R.string.title9)
            )
        )
        items.add(
            InfoModel(
                getString(R.string.desc10),
                R.drawable.info_image10,
                getString(R.string.title10)
            )
        )
        items.add(
            InfoModel(
                getString(R.string.desc11),
                R.drawable.info_image11,
                getString(R.string.title11)
            )
        )
        items.add(
            InfoModel(
                getString(R.string.desc12),
                R.drawable.info_image12,
                getString(R.string.title12)
            )
        )
        items.add(
            InfoModel(
                getString(R.string.desc13),
                R.drawable.info_image13,
                getString(R.string.title13)
            )
        )
        // The last card passes the literal "isFaqs" in the description slot instead of a string
        // resource; its desc14 text is the page heading.
        items.add(
            InfoModel(
                getString(R.string.desc14),
                R.drawable.info_image14,
                "isFaqs"
            )
        )
    }

    private fun setUpToolbar() {
        binding.titleBarBinding.titleText.text = getString(R.string.toolbarTitle)
    }

    /**
     * The current page plus the offset, for example page 3 with diff -1 gives 2.
     */
    private fun getTargetPosition(diff: Int) = binding.pager.currentItem + (diff)

    private fun goToNextPage() {
        // Taps that come less than 200 ms after the last accepted next tap are dropped. For
        // example, with the last tap at 10000 ms, a tap at 10150 returns here and one at 10250
        // moves the pager. The time is recorded only when a tap is accepted.
        if (SystemClock.elapsedRealtime() - nextClickTime < 200) return
        nextClickTime = SystemClock.elapsedRealtime()
        binding.pager.setCurrentItem(getTargetPosition(1), true)

    }

    private fun setUpClickListeners() {
        binding.titleBarBinding.backButton.setOnClickListener(this)
        binding.btnPrevious.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
    }

    private fun goToPreviousPage() {
        // This is the same 200 ms filter, using prevClickTime.
        if (SystemClock.elapsedRealtime() - prevClickTime < 200) return
        prevClickTime = SystemClock.elapsedRealtime()
        binding.pager.setCurrentItem(getTargetPosition(-1), true)
    }

    private fun setUpViewPager() {
        binding.pager.adapter = InfoAdapter(items, this)
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. The indicator
        // attaches to that child so it can follow scrolling; the cast throws if that child is
        // anything else.
        val recyclerView = binding.pager.getChildAt(0) as RecyclerView
        binding.pageIndicator.attachToRecyclerView(recyclerView)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {


            override fun onPageSelected(position: Int) {
                // Forwarding the selection keeps the indicator right when the page changes from a
                // button tap as well as from a swipe.
                binding.pageIndicator.onPageSelected(position)
                super.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // Runs on every scroll frame, so the labels follow the page under the drag.
                // "Previous" (btnPrevious) is hidden on the first page, and "next" (btnNext) on the
                // last.
                if (position == 0) {
                    binding.btnPrevious.visibility = View.INVISIBLE
                } else {
                    binding.btnPrevious.visibility = View.VISIBLE
                }
                // With fourteen cards the last page is position 13.
                if (position == items.size - 1) {
                    binding.btnNext.visibility = View.INVISIBLE
                } else {
                    binding.btnNext.visibility = View.VISIBLE
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
    }

    /**
     * No presenter is created for this screen.
     */
    override fun createPresenter(): CompletionListener? = null

    override fun onComplete() {}
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The tapped view is compared against the binding's views. Any other view falls through and
     * nothing happens.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.titleBarBinding.backButton -> onBackPressed()
            binding.btnPrevious -> goToPreviousPage()
            binding.btnNext -> goToNextPage()
        }
    }
}
