package com.ralvotro.reality.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.NightlyReportDateListener
import app.ui.handlers.loadNightlyDates
import com.ralvotro.reality.data.model.ChatMessage
import com.ralvotro.reality.data.repository.NightlyRepository
import com.ralvotro.reality.databinding.ActivityNightlyReportBinding
import com.ralvotro.reality.ui.base.BaseActivity
import java.time.LocalDate
import kotlinx.coroutines.launch
import n3.ChatMessageAdapter

/**
 * The nightly report of a date (the intent's "date", else today), picked with previous and next
 * among the dates that have a session: the report the protocol's step 11 wrote, as a chat row.
 */
class NightlyReportActivity : BaseActivity() {
    lateinit var binding: ActivityNightlyReportBinding
    var date: LocalDate = LocalDate.now()
    /** The dates that have a nightly session, ascending. */
    var reports: List<LocalDate> = emptyList()
    private val adapter = ChatMessageAdapter(mutableListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNightlyReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getSerializableExtra("date")?.let { date = LocalDate.parse(it.toString()) }
        binding.recyclerChat.layoutManager = LinearLayoutManager(this)
        binding.recyclerChat.adapter = adapter
        binding.btnBack.setOnClickListener(NightlyReportDateListener(this, 0))
        binding.btnPrevDate.setOnClickListener(NightlyReportDateListener(this, 1))
        binding.btnNextDate.setOnClickListener(NightlyReportDateListener(this, 2))
        refreshReport()
        loadReport()
    }

    fun refreshReport() {
        binding.tvDate.text = date.toString()
    }

    fun loadReport() {
        binding.progressLoading.visibility = View.VISIBLE
        lifecycleScope.launch {
            loadNightlyDates(this@NightlyReportActivity)
            val day = date.toString()
            val report = NightlyRepository.loadStepData(this@NightlyReportActivity, day, 11).resultJson
            adapter.messages.clear()
            adapter.messages.add(ChatMessage(report ?: "No report for this date", false))
            adapter.notifyDataSetChanged()
            binding.progressLoading.visibility = View.GONE
        }
    }
}
