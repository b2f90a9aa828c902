/*
 * Builds a library screen of three horizontal lists: books read from two Firebase Realtime
 * Database nodes, recommended books from a third node, and PDF and image files stored in the app's
 * external files folder. onCreateView inflates the binding and then runs each setup step. Each
 * step creates a list's adapter over a fragment-owned ArrayList before starting its asynchronous
 * fetch, so later success callbacks can fill that same list and redraw it. The device-file list is
 * read synchronously once per view creation. A network check shows or hides two banners that open
 * Wi-Fi settings, and opening the screen logs an analytics event.
 */
package com.pelveno.reader.BooksLibrary.Fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.BooksLibrary.Adapters.BookAdapter
import com.pelveno.reader.BooksLibrary.Adapters.MyBooksAdapter
import com.pelveno.reader.BooksLibrary.Adapters.RecomendedBookAdapter
import com.pelveno.reader.BooksLibrary.Dataclass.Book
import com.pelveno.reader.BooksLibrary.Dataclass.FileItem
import com.pelveno.reader.BooksLibrary.Dataclass.RecomendBook
import com.pelveno.reader.isNetworkAvailable
import com.pelveno.reader.logCustomEvent

import itech.pdfreader.editor.alldocumentsreadernew.databinding.FragmentAllBooksBinding

import java.io.File

import org.koin.androidx.viewmodel.ext.android.viewModel

class AllBooksFragment : Fragment() {
    private lateinit var binding: FragmentAllBooksBinding
    private lateinit var adapter: BookAdapter
    private lateinit var adaptermybook: MyBooksAdapter

    private lateinit var database: DatabaseReference
    /**
     * Injected through Koin and handed unchanged to all three adapters.
     */
    private val remoteViewModel: RemoteConfigViewModel by viewModel()
    private lateinit var adapterrec: RecomendedBookAdapter
    /**
     * Both lists are passed by reference to their adapters, so the fetch callbacks change what the
     * adapters display and only need a notify call afterwards.
     */
    private val bookList = ArrayList<Book>()
    private val bookListrec = ArrayList<RecomendBook>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAllBooksBinding.inflate(inflater, container, false)
        // These setup calls must follow inflate, because each writes to binding's RecyclerViews;
        // the two Firebase fetches start here and finish later, after the view has been returned.
        setupRecyclerView()
        setupRecommendedRecyclerView()
        getImageFilesFromFolder(requireContext())

        // check network
        if (isNetworkAvailable(requireContext()) == true) {
            // The check runs only once per view creation, so the banners keep this state if
            // connectivity changes while the screen is open.
            binding.CLNetwork.visibility = View.GONE
            binding.CLNetwork1.visibility = View.GONE
        } else {
            binding.CLNetwork.visibility = View.VISIBLE
            binding.CLNetwork1.visibility = View.VISIBLE
        }
        binding.CLNetwork.setOnClickListener {
            startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
        }
        binding.CLNetwork1.setOnClickListener {
            startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
        }
        // Logged on every onCreateView, so returning to this fragment after its view was destroyed
        // logs the event again.
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        logCustomEvent(
            "all book fragment", "",
            "", mFirebaseAnalytics
        )
        return binding.root
    }

    /**
     * Clears bookList first, so a revisited tab lists each book once. A failed read has no
     * listener, which leaves the list empty.
     */
    private fun fetchBooksFromFirebase() {
        bookList.clear()
        // Define the array of parent nodes
        val parentNodes = listOf("books", "religiosandkidsbooks")

        // Each node gets its own get() request, and each success appends and notifies separately.
        // Arrival order is not fixed, so if religiosandkidsbooks answers first, its books come
        // before those from books. Children that getValue cannot map to Book come back null and
        // are skipped.
        FirebaseDatabase.getInstance().reference.let { databaseReference ->
            parentNodes.forEach { parentNode ->
                databaseReference.child(parentNode).get().addOnSuccessListener { snapshot ->
                    snapshot.children.forEach { bookSnapshot ->
                        bookSnapshot.getValue(Book::class.java)?.let { book ->
                            bookList.add(book) // Add the fetched book to the general list
                        }
                    }
                    adapter.notifyDataSetChanged() // Notify adapter after fetching data
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.RVbooks.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Assigned before fetchBooksFromFirebase runs, because its success callback calls
        // adapter.notifyDataSetChanged.
        adapter = BookAdapter(remoteViewModel,bookList)
        binding.RVbooks.adapter = adapter
        fetchBooksFromFirebase() // Ensure books are fetched from Firebase

        // Ensure the URL is correctly initialized here
        database = FirebaseDatabase.getInstance("https://books-library-db.example/").reference
    }


    private fun fetchRecommendedBooksFromFirebase() {
        bookListrec.clear()
        val parentNodes = listOf("recomandbooks")

        FirebaseDatabase.getInstance().reference.let { databaseReference ->
            // Ensure we are accessing the correct parent node
            parentNodes.forEach { parentNode ->
                databaseReference.child(parentNode).get().addOnSuccessListener { snapshot ->
                    snapshot.children.forEach { bookSnapshot ->
                        bookSnapshot.getValue(RecomendBook::class.java)?.let { book ->
                            bookListrec.add(book)
                        }
                    }

                    // The whole adapter is redrawn because the inserted range is not tracked.
                    adapterrec.notifyDataSetChanged() // Notify adapter after fetching data
                }
            }
        }
    }

    private fun setupRecommendedRecyclerView() {
        binding.RVbooks1.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Must be assigned before fetchRecommendedBooksFromFirebase, whose callback uses
        // adapterrec.
        adapterrec = RecomendedBookAdapter(remoteViewModel,bookListrec)
        binding.RVbooks1.adapter = adapterrec
        fetchRecommendedBooksFromFirebase() // Ensure books are fetched from Firebase

        // Ensure the URL is correctly initialized here
        database = FirebaseDatabase.getInstance("https://books-library-db.example/").reference
    }
    private fun getImageFilesFromFolder(context: Context) {
        val folderPath = File(context.getExternalFilesDir(null), "documentbooklibrary")
        // listFiles returns null when the folder does not exist, and the elvis below turns that
        // into an empty list. The extension test is case sensitive, so files such as cover.JPG or
        // notes.PDF are left out.
        val files = folderPath.listFiles { file ->
            file.isFile && (file.extension in listOf("jpg", "png", "jpeg", "webp") || file.extension == "pdf")
        }?.mapNotNull {
            when (it.extension) {
                "pdf" -> FileItem.PdfFile(it)
                "jpg", "png", "jpeg", "webp" -> FileItem.ImageFile(it)
                else -> null
            }
        } ?: emptyList()

        // The adapter gets a fixed list read at this moment; files added later appear only after
        // the view is recreated.
        binding.RVbooks11.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.RVbooks11.adapter = MyBooksAdapter(remoteViewModel,files)
    }
}
