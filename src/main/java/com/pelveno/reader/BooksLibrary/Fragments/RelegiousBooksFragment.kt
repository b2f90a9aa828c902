/*
 * Fills two horizontal book lists from the Firebase Realtime Database and shows a banner that
 * opens Wi‑Fi settings when no network is found. onCreateView inflates the binding first, because
 * both setup methods and the banner code use its views. Each setup method builds an adapter around
 * a list the fragment owns, then starts a one-time read. The read's success callback clears and
 * refills that same list and notifies the adapter, so the lists are only changed in place and
 * never replaced.
 */
package com.pelveno.reader.BooksLibrary.Fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.BooksLibrary.Adapters.BookAdapter
import com.pelveno.reader.BooksLibrary.Adapters.MyBooksAdapter
import com.pelveno.reader.BooksLibrary.Adapters.RecomendedBookAdapter
import com.pelveno.reader.BooksLibrary.Dataclass.Book
import com.pelveno.reader.BooksLibrary.Dataclass.RecomendBook
import com.pelveno.reader.isNetworkAvailable
import com.pelveno.reader.logCustomEvent
import itech.pdfreader.editor.alldocumentsreadernew.databinding.FragmentAllBooksBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RelegiousBooksFragment : Fragment() {
    private lateinit var binding: FragmentAllBooksBinding
    /**
     * Assigned in setupRecyclerView before the fetch starts, so the success callback always finds
     * it initialized.
     */
    private lateinit var adapter: BookAdapter
    private var adaptermybook: MyBooksAdapter? = null
    private lateinit var adapterrec: RecomendedBookAdapter
    private var database: DatabaseReference? = null
    /**
     * Koin supplies this view model, and it is handed to both adapters.
     */
    private val remoteViewModel: RemoteConfigViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllBooksBinding.inflate(inflater, container, false)

        setupRecyclerView()
        setupRecommendedRecyclerView()
        // Connectivity is checked only once, when the view is created, so the banners keep this
        // state until the view is created again.
        if(requireContext().isNetworkAvailable() == true){
            binding.CLNetwork.visibility = View.GONE
            binding.CLNetwork1.visibility = View.GONE
        }
        else{
            binding.CLNetwork.visibility = View.VISIBLE
            binding.CLNetwork1.visibility = View.VISIBLE
        }
        // Both banners do the same thing: they open the system Wi‑Fi settings screen.
        binding.CLNetwork.setOnClickListener{
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        binding.CLNetwork1.setOnClickListener{
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        binding.TVtitlelanding11.visibility =View.GONE
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Logs an analytics event each time the view is created, with both extra values left
        // empty.
        logCustomEvent("all book fragment",
            "", "", firebaseAnalytics)
        return binding.root
    }

    /**
     * The adapter keeps a reference to this list, so reloads must change its contents rather than
     * assign a new list.
     */
    private val bookList = mutableListOf<Book>()
    private fun fetchBooksFromFirebase() {
        // get() reads the node once and does not stay subscribed, so later changes in the database
        // show up only after another load.
        val databaseReference = FirebaseDatabase.getInstance().getReference("religiosandkidsbooks")

        databaseReference.get().addOnSuccessListener { snapshot ->
            // The list outlives the view, so drop entries from an earlier load
            bookList.clear()
            for (postSnapshot in snapshot.children) {
                // Entries that map to null, or whose isreligious is false or null, are skipped.
                val book = postSnapshot.getValue(Book::class.java)
                if (book?.isreligious == true) { // Keep religious books only
                    book?.let { bookList.add(it) }
                }
            }
            // Refreshes the whole list, because every entry may have changed after the clear and
            // refill.
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupRecyclerView() {
        binding.RVbooks.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = BookAdapter(remoteViewModel, bookList)
        binding.RVbooks.adapter = adapter
        // Runs after the adapter is attached, so the first results go straight into the visible
        // list.
        fetchBooksFromFirebase()

        database = FirebaseDatabase.getInstance("https://books-db.example/").reference
    }
    private val bookListrec = mutableListOf<RecomendBook>()
    /**
     * Same flow as fetchBooksFromFirebase, but it reads the recommended-books node into
     * bookListrec.
     */
    private fun fetchRecommendedBooksFromFirebase() {
        val databaseReference = FirebaseDatabase.getInstance().getReference("recomendedreligiousandkidsbook")

        databaseReference.get().addOnSuccessListener { snapshot ->
            // The list outlives the view, so drop entries from an earlier load
            bookListrec.clear()
            for (postSnapshot in snapshot.children) {
                val book = postSnapshot.getValue(RecomendBook::class.java)
                if (book?.isreligious == true) { // Keep religious books only
                    book?.let { bookListrec.add(it) }
                }
            }
            adapterrec.notifyDataSetChanged()
        }
    }

    private fun setupRecommendedRecyclerView() {
        binding.RVbooks1.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapterrec = RecomendedBookAdapter(remoteViewModel, bookListrec)
        binding.RVbooks1.adapter = adapterrec
        // Starts its own read, separate from the main list, so the two lists can fill in either
        // order.
        fetchRecommendedBooksFromFirebase()

        database = FirebaseDatabase.getInstance("https://books-db.example/").reference
    }
}
