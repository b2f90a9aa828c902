/*
 * Shows two horizontal lists of fiction titles, general and recommended, filled by one-time reads
 * of the "books" and "recomandbooks" nodes in the default Firebase Realtime Database. onCreateView
 * inflates the binding, then each setup method attaches an adapter and starts its fetch. Each
 * adapter holds the same mutable list that its fetch callback clears and refills before calling
 * notifyDataSetChanged. Connectivity banners are set once at view creation and open Wi-Fi settings
 * when tapped.
 */
package com.pelveno.reader.BooksLibrary.Fragments

import android.os.Bundle
import android.content.Intent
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
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.BooksLibrary.Adapters.BookAdapter
import com.pelveno.reader.BooksLibrary.Adapters.RecomendedBookAdapter
import com.pelveno.reader.BooksLibrary.Dataclass.Book
import com.pelveno.reader.BooksLibrary.Dataclass.RecomendBook
import com.pelveno.reader.isNetworkAvailable
import com.pelveno.reader.logCustomEvent
import itech.pdfreader.editor.alldocumentsreadernew.databinding.FragmentAllBooksBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FictionBooksFragment : Fragment() {

    private lateinit var binding: FragmentAllBooksBinding

    /**
     * Both adapters must be assigned before their fetch callbacks run, because each callback calls
     * notifyDataSetChanged on them.
     */
    private lateinit var adapter: BookAdapter
    private lateinit var adapterrec: RecomendedBookAdapter

    private val storageReference: StorageReference = FirebaseStorage.getInstance().reference
    private lateinit var database: DatabaseReference


    private val TAG = "BooksLibraryActivity"

    /**
     * Passed as-is to the adapters and refilled in place, so new data reaches the adapters without
     * creating new ones.
     */
    private val bookList = mutableListOf<Book>()
    private val bookListrec = mutableListOf<RecomendBook>()
    private val remoteViewModel: RemoteConfigViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllBooksBinding.inflate(inflater, container, false)

        // Both setup calls need the binding assigned on the line above, and each one starts its
        // network read right away.
        setupRecyclerView()
        setupRecommendedRecyclerView()
        // Checked only once, when the view is created, so the banners do not change if
        // connectivity changes later. The fetches start whatever the result.
        if (isNetworkAvailable(requireContext()) == true) {
            binding.CLNetwork.visibility = View.GONE
            binding.CLNetwork1.visibility = View.GONE

        } else {
            binding.CLNetwork.visibility = View.VISIBLE
            binding.CLNetwork1.visibility = View.VISIBLE

        }

        // Both banners do the same thing, so tapping either one opens the system Wi-Fi settings
        // screen.
        binding.CLNetwork.setOnClickListener {
            val intent =
                Intent(Settings.ACTION_WIFI_SETTINGS) // This opens Wi-Fi settings page
            startActivity(intent)
        }
        binding.CLNetwork1.setOnClickListener {
            val intent =
                Intent(Settings.ACTION_WIFI_SETTINGS) // This opens Wi-Fi settings page
            startActivity(intent)
        }
        binding.TVtitlelanding11.visibility = View.GONE

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        logCustomEvent("fiction fragment", "", "", firebaseAnalytics)

        return binding.root
    }

    private fun fetchBooksFromFirebase() {
        val databaseReference: DatabaseReference =
            FirebaseDatabase.getInstance().reference.child("books")

        // get() reads the node once and does not keep listening. Clearing first means a repeated
        // fetch replaces the list instead of adding duplicates.
        databaseReference.get().addOnSuccessListener { snapshot ->
            bookList.clear()

            // Keep only the fiction books
            for (childSnapshot in snapshot.children) {
                // Children that getValue cannot map return null and are skipped.
                childSnapshot.getValue(Book::class.java)?.let { book ->
                    if (book.isfiction == true) {
                        bookList.add(book) // Add book to list
                    }

                }
            }

            // Update the UI
            adapter.notifyDataSetChanged()
        }.addOnFailureListener { e ->
            Log.e(TAG, "Error fetching books", e)
        }
    }


    private fun setupRecyclerView() {
        binding.RVbooks.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The adapter gets the live bookList, which is still empty here and is filled later by the
        // fetch callback.
        adapter = BookAdapter(remoteViewModel, bookList)
        binding.RVbooks.adapter = adapter

        fetchBooksFromFirebase()


        database =
            FirebaseDatabase.getInstance("https://books-db-default-rtdb.firebaseio.example/").reference

    }


    private fun fetchRecommendedBooksFromFirebase() {
        val databaseReference: DatabaseReference =
            FirebaseDatabase.getInstance().reference.child("recomandbooks")

        databaseReference.get().addOnSuccessListener { snapshot ->
            bookListrec.clear()
            for (childSnapshot in snapshot.children) {
                // As with the main list, children that do not map are skipped, and only entries
                // whose isfiction is exactly true are kept.
                childSnapshot.getValue(RecomendBook::class.java)?.let { book ->
                    if (book.isfiction == true) {
                        bookListrec.add(book) // Add book to list
                    }
                }
            }

            // This callback runs after setupRecommendedRecyclerView has assigned adapterrec, so
            // the adapter already exists.
            adapterrec.notifyDataSetChanged()
        }

    }


    private fun setupRecommendedRecyclerView() {
        binding.RVbooks1.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Created before fetchRecommendedBooksFromFirebase because the success callback uses
        // adapterrec.
        adapterrec = RecomendedBookAdapter(remoteViewModel, bookListrec)
        binding.RVbooks1.adapter = adapterrec
        fetchRecommendedBooksFromFirebase()


        database =
            FirebaseDatabase.getInstance("https://books-db-default-rtdb.firebaseio.example/").reference

    }


}
