/*
 * Shows kids' books in two horizontal lists, each filled from its own Firebase Realtime Database
 * node with entries flagged religious left out. onCreateView inflates the binding first, and each
 * setup method then attaches an adapter over a list field before starting a one-shot read. When a
 * read succeeds, its callback refills that list in place and tells the adapter to redraw. When
 * there is no network, two banners are shown, and tapping either one opens the Wi-Fi settings
 * screen.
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

class KidsBooksFragment : Fragment() {
    /**
     * Reassigned on every onCreateView, so it always points at the current view hierarchy.
     */
    private lateinit var binding: FragmentAllBooksBinding
    private lateinit var adapter: BookAdapter
    private lateinit var adapterrec: RecomendedBookAdapter
    private lateinit var adaptermybook: MyBooksAdapter
    /**
     * Each list is mutated only inside its fetch callback and is handed to its adapter at setup.
     */
    private val bookList = mutableListOf<Book>()
    private val bookListrec= mutableListOf<RecomendBook>()
    private val remoteViewModel: RemoteConfigViewModel by  viewModel()
    private lateinit var database: DatabaseReference


    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View {

        binding = FragmentAllBooksBinding.inflate(inflater, container, false)
        binding.TVtitlelanding11.visibility = View.GONE
        // Must run after the binding is inflated, because both setup methods read RecyclerViews
        // from it.
        setupRecyclerView()
        setupRecommendedRecyclerView()

        // Any result other than true shows both banners.
        if(isNetworkAvailable(requireContext()) == true) {
            binding.CLNetwork.visibility = View.GONE
            binding.CLNetwork1.visibility = View.GONE



        }
        else
        {   binding.CLNetwork.visibility = View.VISIBLE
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
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Logged on every view creation, so recreating the view logs the event again.
        logCustomEvent("all book fragment","","",firebaseAnalytics)
        return binding.root

    }

    private fun fetchBooksFromFirebase() {
        val databaseReference = FirebaseDatabase.getInstance().reference.child("religiosandkidsbooks")
        // get() reads the node once; later changes in the database do not reach this list until
        // the view is recreated.
        databaseReference.get().addOnSuccessListener { snapshot ->
            // The list outlives the view, so drop entries from an earlier load
            bookList.clear()
            for (dataSnapshot in snapshot.children) {
                // Children that produce a null value are skipped.
                val book = dataSnapshot.getValue(Book::class.java)
                 book?.let {
                     // For example, three children with one flagged religious leave two books in
                     // the list.
                     if(!it.isreligious) {
                         bookList.add(it)
                     }
                 }
            }
            // The whole list is rebuilt on each load, so the adapter is told to redraw everything
            // rather than specific positions.
            adapter.notifyDataSetChanged()
        }

    }
    private fun setupRecyclerView() {
        binding.RVbooks.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        adapter = BookAdapter(remoteViewModel,bookList)
        binding.RVbooks.adapter = adapter
         // Runs after the adapter is assigned, because the success callback calls
         // notifyDataSetChanged on that lateinit field.
         fetchBooksFromFirebase()
        // Initialize Firebase Database reference
        database = FirebaseDatabase.getInstance("https://example-project-default-rtdb.firebaseio.example/").reference
    }


    private fun fetchRecommendedBooksFromFirebase() {
        val databaseReference = FirebaseDatabase.getInstance().reference.child("recomendedreligiousandkidsbook")
        databaseReference.get().addOnSuccessListener { snapshot ->
            bookListrec.clear()
            for (dataSnapshot in snapshot.children) {
                val book = dataSnapshot.getValue(RecomendBook::class.java)
                // Uses the same filter as the main list: recommended entries flagged religious are
                // not shown.
                book?.let { if(!it.isreligious) bookListrec.add(it) }
            }
            adapterrec.notifyDataSetChanged()
        }

    }

    private fun setupRecommendedRecyclerView() {
        binding.RVbooks1.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        adapterrec = RecomendedBookAdapter(remoteViewModel,bookListrec)
        binding.RVbooks1.adapter = adapterrec
        // Started only after adapterrec is assigned, because its callback notifies that adapter.
        fetchRecommendedBooksFromFirebase()
        // Initialize Firebase Database reference
        database = FirebaseDatabase.getInstance("https://example-project-default-rtdb.firebaseio.example/").reference
    }

}
