/*
 * Shows two horizontal lists of non-fiction books read from Firebase Realtime Database: one from
 * the "books" node and one from "recomandbooks". Each setup method binds a RecyclerView to an
 * adapter over a list owned by the fragment, then starts a one-shot asynchronous read whose
 * success callback refills that same list and notifies the adapter. Two offline banners appear
 * when no network is detected and open Wi-Fi settings when tapped. An analytics event is logged
 * each time the view is created.
 */
package com.pelveno.reader.BooksLibrary.Fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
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
import com.pelveno.reader.BooksLibrary.Adapters.RecomendedBookAdapter
import com.pelveno.reader.BooksLibrary.Dataclass.Book
import com.pelveno.reader.BooksLibrary.Dataclass.RecomendBook
import com.pelveno.reader.isNetworkAvailable
import com.pelveno.reader.logCustomEvent
import itech.pdfreader.editor.alldocumentsreadernew.databinding.FragmentAllBooksBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NonFictionBooksFragment : Fragment() {

    private lateinit var binding: FragmentAllBooksBinding
    /**
     * The adapter receives this exact list instance, so fetches mutate it in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    private val bookList = mutableListOf<Book>()
    private val TAG = "BooksLibraryActivity"
    private lateinit var adapter: BookAdapter
    private lateinit var database: DatabaseReference
    private val bookListrec = mutableListOf<RecomendBook>()
    private lateinit var adapterrec: RecomendedBookAdapter
    private val remoteViewModel: RemoteConfigViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAllBooksBinding.inflate(inflater, container, false)
        // Both setup calls need the binding inflated just above, and each one also starts its
        // fetch, so loading begins during view creation.
        setupRecyclerView()
        setupRecommendedRecyclerView()
        // Show the offline banners only when there is no network
        if (requireContext().isNetworkAvailable() == true) {
            binding.CLNetwork.visibility = View.GONE
            binding.CLNetwork1.visibility = View.GONE
        } else {
            binding.CLNetwork.visibility = View.VISIBLE
            binding.CLNetwork1.visibility = View.VISIBLE
        }


        binding.CLNetwork.setOnClickListener {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        }
        binding.CLNetwork1.setOnClickListener {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        }

        // Hidden in every case, whatever the network state.
        binding.TVtitlelanding11.visibility = View.GONE




        val  firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        logCustomEvent(""+"non fiction fragment", "", "",firebaseAnalytics)

        return binding.root
    }

    private fun fetchBooksFromFirebase() {
        val booksRef = FirebaseDatabase.getInstance().getReference().child("books")

        // get() reads the node once rather than listening, so later database changes appear only
        // after the view is created again.
        booksRef.get().addOnSuccessListener { snapshot ->
            bookList.clear()

            // The list is cleared just before this loop, so a repeated fetch replaces entries
            // instead of duplicating them.
            for (bookSnapshot in snapshot.children) {
                // Children that getValue cannot turn into a Book come back as null and are
                // skipped.
                val book = bookSnapshot.getValue(Book::class.java)
                if (book != null) {
                    // Only entries whose isfiction is false are kept. For example, of three
                    // children flagged true, false, false, two are shown.
                    if (!book.isfiction)
                    {
                        bookList.add(book)
                    }
                }
            }

            // A full refresh, because the list may have shrunk or grown by any amount.
            adapter.notifyDataSetChanged()
        }.addOnFailureListener { exception ->
            Log.e(TAG, "Error fetching books", exception)
        }
    }


    private fun setupRecyclerView() {
        binding.RVbooks.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = BookAdapter(remoteViewModel,bookList)
        binding.RVbooks.adapter = adapter

        fetchBooksFromFirebase()

        database = FirebaseDatabase.getInstance("https://reader-books-db.example/").reference

    }

    private fun fetchRecommendedBooksFromFirebase() {
        val booksRef = FirebaseDatabase.getInstance().getReference().child("recomandbooks")

        booksRef.get().addOnSuccessListener { snapshot ->
            bookListrec.clear()

            for (bookSnapshot in snapshot.children) {
                // Mapping, null skipping and fiction filtering work the same way as in
                // fetchBooksFromFirebase, but use the RecomendBook type.
                val book = bookSnapshot.getValue(RecomendBook::class.java)
                if (book != null) {
                    if (!book.isfiction)
                    {
                        bookListrec.add(book)
                    }
                }
            }

            adapterrec.notifyDataSetChanged()
        }
    }

    private fun setupRecommendedRecyclerView() {
        // Unlike RVbooks, this list is filled by RecomendedBookAdapter from bookListrec.
        binding.RVbooks1.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapterrec = RecomendedBookAdapter(remoteViewModel, bookListrec)
        binding.RVbooks1.adapter = adapterrec

        fetchRecommendedBooksFromFirebase()

        database = FirebaseDatabase.getInstance("https://reader-books-db.example/").reference
    }

}
