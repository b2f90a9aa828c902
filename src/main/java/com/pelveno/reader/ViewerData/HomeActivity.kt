/*
 * Serves as the app's home screen. It applies the saved language and forced light mode, checks
 * storage access, and wires buttons that open the books, merge, image-to-PDF, lock, see-all,
 * settings and premium screens, logging a Firebase event for most taps. Storage access comes
 * either from the all-files settings page on Android 11 and up, answered in onActivityResult, or
 * from a runtime permission launcher. Both success paths relaunch HomeActivity and finish the
 * current instance. Each onResume recounts files per type and rebuilds the eight-item grid, whose
 * taps reach onItemClick, which gates interstitials with the shared App.resultCounter. Remote
 * config flags decide whether banners and interstitials appear, and three of them are copied into
 * SharedPreferences.
 */
package com.pelveno.reader.ViewerData

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.Billing.Feedback.ExitActivity
import com.pelveno.reader.Billing.Feedback.SettingActivity
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.BooksLibrary.Activities.BookViewerActivity
import com.pelveno.reader.BooksLibrary.Activities.BooksMainActivity
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.MergePDF.FirstActivityMerge
import com.pelveno.reader.ToolImgToPdf.ImgtopdffirstScreen
import com.pelveno.reader.uidoc.activitiesDoc.BaseActivity
import com.pelveno.reader.uidoc.activitiesDoc.MainActivity
import com.pelveno.reader.uidoc.activitiesDoc.PdfLockActivityDoc
import com.pelveno.reader.utilsDoc.setActionFrom
import com.pelveno.reader.logCustomEvent
import com.pelveno.reader.getPdfFileCount
import com.pelveno.reader.getwordFileCount
import com.pelveno.reader.getexcelFileCount
import com.pelveno.reader.getpptFileCount
import com.pelveno.reader.gettxtFileCount
import com.pelveno.reader.getcsvFileCount
import com.pelveno.reader.getrtfFileCount
import com.pelveno.reader.getallFileCount
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityDisplayBinding
import itech.pdfreader.editor.alldocumentsreadernew.databinding.DialogExitBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements MenuAdapter.OnMenuItemClickListener so the grid adapter built in onResume reports
 * taps back to onItemClick with the tapped adapter position.
 */
class HomeActivity : BaseActivity(), MenuAdapter.OnMenuItemClickListener {
    /**
     * Assigned in onCreate before any listener or onResume reads it.
     */
    lateinit var binding: ActivityDisplayBinding
    /**
     * Created once in onCreate and used for the home banner and for every interstitial started
     * from this screen.
     */
    lateinit var admobs: Admobs

    /**
     * Per-type file counts are refreshed in onResume only while storage access is granted.
     * Otherwise they keep their last values, which start at 0.
     */
    private var pdfFileCount = 0
    private var wordFileCount = 0
    private var excelFileCount = 0
    private var pptFileCount = 0
    private var txtFileCount = 0
    private var csvFileCount = 0
    private var rtfFileCount = 0
    private var allFileCount = 0
    /**
     * Rebuilt on each onResume. onItemClick indexes it by adapter position, so its order must
     * match the order of the grid.
     */
    private lateinit var menuItemMains: List<MenuItemMain>
    private lateinit var menuAdapter: MenuAdapter
    private var dialog: BottomSheetDialog? = null
    private var bottomSheetBinding: DialogExitBinding? = null
    /**
     * Legacy storage permissions, requested only below Android 11. The launcher result counts as
     * granted only if every entry in it is granted.
     */
    private val REQUIRED_PERMISSIONS_GALLARY = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the notification prompt.
     */
    private val REQUEST_CODE_POST_NOTIFICATIONS = 1001
    /**
     * Supplied by Koin. getRemoteConfig may return null, and each check combines ?. with == true,
     * so a missing config or flag counts as off.
     */
    private val remoteViewModel: RemoteConfigViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {

        // Forces light mode and applies the saved locale before super.onCreate runs and before the
        // layout is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val selectedLanguage = LocaleHelper.getSelectedLanguage(this)
        LocaleHelper.setLocale(this, selectedLanguage)


        super.onCreate(savedInstanceState)
        binding = ActivityDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        admobs = Admobs(this, this)

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        logCustomEvent("Home_Screen", "", "", mFirebaseAnalytics)
        App.showOpenAd = true
        // Called on every creation of this screen, so the stored preference copies follow the
        // current remote values.
        remoteconfigjava()

        binding.clt.setOnClickListener {
            val intent = Intent(this, BooksMainActivity::class.java)
            startActivity(intent)
            val instance = FirebaseAnalytics.getInstance(this)
            logCustomEvent("Home_eBooks", "", "", instance)
        }

        // The four book tiles differ only in the "book" extra, book1 to book4. data_key and key
        // are always sent as empty strings.
        binding.book1.setOnClickListener {
            val intent = Intent(this, BookViewerActivity::class.java)
            intent.putExtra("data_key", "")
            intent.putExtra("key", "")
            intent.putExtra("book", "book1")
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("HomeActivity click book1", "", "", mFirebaseAnalytics)
            startActivity(intent)
        }

        binding.book2.setOnClickListener {
            val intent = Intent(this, BookViewerActivity::class.java)
            intent.putExtra("data_key", "")
            intent.putExtra("key", "")
            intent.putExtra("book", "book2")
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("HomeActivity click book2", "", "", mFirebaseAnalytics)
            startActivity(intent)
        }

        binding.book3.setOnClickListener {
            val intent = Intent(this, BookViewerActivity::class.java)
            intent.putExtra("data_key", "")
            intent.putExtra("key", "")
            intent.putExtra("book", "book3")
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("HomeActivity click book3", "", "", mFirebaseAnalytics)
            startActivity(intent)
        }

        binding.book4.setOnClickListener {
            val intent = Intent(this, BookViewerActivity::class.java)
            intent.putExtra("data_key", "")
            intent.putExtra("key", "")
            intent.putExtra("book", "book4")
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("HomeActivity click book4", "", "", mFirebaseAnalytics)
            startActivity(intent)
        }


        // With storage access, the action source is set to "main" and, on Android 13 and up,
        // notification permission is requested. Without access, the blocking permission sheet is
        // shown instead.
        if (filesViewModel.alreadyHavePermission()) {
            setActionFrom("main")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checkNotificationPermission()
            }
        } else {
            showPermissionBottomSheet()
        }
        // Shared tap feedback for the buttons below: opacity drops from 1.0 to 0.5 in 100 ms and
        // then reverses once, so a tap blinks for about 200 ms and ends at full opacity.
        val animation = AlphaAnimation(1.0f, 0.5f)
        animation.duration = 100
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = 1



        binding.IVbilling.setOnClickListener {
            val instance = FirebaseAnalytics.getInstance(this)
            logCustomEvent("Home_premium", "", "", instance)
            val intent = Intent(this, InAppActivity::class.java)
            startActivity(intent)
        }

        // The collapsible banner loads only when c_banner_home is true. Otherwise the placeholder
        // is set to GONE, so it takes no layout space.
        if (remoteViewModel.getRemoteConfig(this)?.c_banner_home?.value == true) {
            admobs.loadCollapsibleBanner(binding.adArea, false, false)
        } else {
            binding.adsBannerPlaceHolder.visibility = View.GONE

        }

        // Opens a fixed web address with ACTION_VIEW, leaving the choice of handler to the system.
        // No event is logged for this tap.
        binding.IVprotectpdf.setOnClickListener {
            binding.IVprotectpdf.startAnimation(animation)
            val url =
                "https://play.google.com/store/apps/details?id=com.all.language.speech.text.voice.translator.apps&pcampaignid=web_share"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
        // Each id opens the screen it names; the event names follow the target screen.
        binding.IVmerge.setOnClickListener {
            binding.IVmerge.startAnimation(animation)
            val intent = Intent(this, FirstActivityMerge::class.java)
            startActivity(intent)
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("Home_MergePDF", "", "", mFirebaseAnalytics)
        }
        // Unlike the merge and protect buttons, this button plays no tap animation.
        binding.IVimgtopdf.setOnClickListener {
            val intent = Intent(this, ImgtopdffirstScreen::class.java)
            startActivity(intent)
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("Home_ImagetoPDF", "", "", mFirebaseAnalytics)
        }
        // The event is logged before the ad decision. When interstitial_home_protect_pdf is on,
        // PdfLockActivityDoc opens only from the ad-complete callback; otherwise it opens at once.
        binding.IVpdftool.setOnClickListener {
            binding.IVpdftool.startAnimation(animation)
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("Home_ProjectPDF", "", "", mFirebaseAnalytics)
            if (remoteViewModel.getRemoteConfig(this)?.interstitial_home_protect_pdf?.value == true) {
                admobs.loadAndShowInterNew(
                    false,
                    object : App.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            val intent = Intent(this@HomeActivity, PdfLockActivityDoc::class.java)
                            startActivity(intent)
                        }
                    })
            } else {
                val intent = Intent(this@HomeActivity, PdfLockActivityDoc::class.java)
                startActivity(intent)
            }

        }

        // Follows the same ad gate as the protect button. Here, though, Home_seeall is logged only
        // after SeeAllActivity is started, in either branch.
        binding.CLseeall.setOnClickListener {
            if (remoteViewModel.getRemoteConfig(this)?.interstitial_home_seeall?.value == true) {
                admobs.loadAndShowInterNew(
                    false,
                    object : App.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            val intent =
                                Intent(this@HomeActivity, SeeAllActivity::class.java)
                            startActivity(intent)
                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@HomeActivity)
                            logCustomEvent("Home_seeall", "", "", mFirebaseAnalytics)
                        }
                    })
            } else {
                val intent = Intent(this@HomeActivity, SeeAllActivity::class.java)
                startActivity(intent)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@HomeActivity)
                logCustomEvent("Home_seeall", "", "", mFirebaseAnalytics)
            }
        }

        binding.IVtoodlebtn.setOnClickListener {
            val intent = Intent(this, SettingActivity::class.java)
            startActivity(intent)
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("Home_Drawer", "", "", mFirebaseAnalytics)

        }
    }

    /**
     * Every third tap is eligible for an interstitial. Starting from 0, taps one and two go
     * straight to gotomain and raise App.resultCounter to 1 and then 2. Tap three takes the ad
     * branch when interstitial_home_itemclick is on, and the counter returns to 0. The counter
     * lives on App, outside this activity instance, so its count carries across screens and
     * restarts.
     */
    override fun onItemClick(position: Int) {

        val menuItemMain = menuItemMains[position]
        if (App.resultCounter >= 2) {
            // Positions 0 to 7 cover the eight grid items built in onResume. Any other position
            // shows a coming-soon toast instead.
            if (position >= 0 && position <= 7) {
                if (remoteViewModel.getRemoteConfig(this)?.interstitial_home_itemclick?.value == true) {
                    admobs.loadAndShowInterNew(
                        false,
                        object : App.OnShowAdCompleteListener {
                            override fun onShowAdComplete() {
                                gotomain(position)
                            }
                        })
                } else {
                    gotomain(position)
                }
            } else {
                toast()
            }
            // The reset happens in both the ad branch and the toast branch, so the next two taps
            // again skip the ad check.
            App.resultCounter = 0
        } else {
            App.resultCounter++
            gotomain(position)
        }
        // Logged for every tap, whichever branch ran, using the item title, for example
        // "Home-PDF".
        val item = "Home-" + menuItemMain.title
        val instance = FirebaseAnalytics.getInstance(this)
        logCustomEvent(item, "", "", instance)
    }

    /**
     * Passes the grid position, not MenuItemMain's first argument. TEXT sits at position 5 and CSV
     * at position 6, although their first arguments are 7 and 6.
     */
    fun gotomain(position: Int) {
        val mainIntent = Intent(this@HomeActivity, MainActivity::class.java)
        mainIntent.putExtra("clickedPosition", position)
        startActivity(mainIntent)
    }

    fun toast() {
        Toast.makeText(this@HomeActivity, "coming soon", Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens ExitActivity without calling super, so pressing back starts ExitActivity rather than
     * closing this screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this@HomeActivity, ExitActivity::class.java)
        startActivity(intent)

    }


    /**
     * A new dialog is built and Permission_Screen is logged on each call. The sheet cannot be
     * cancelled, and the cross only shows a toast without dismissing it. It therefore closes only
     * through the allow button, which starts the request and then dismisses the sheet.
     */
    private fun showPermissionBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val sheerView = layoutInflater.inflate(R.layout.activity_permissions, null)
        bottomSheetDialog.setContentView(sheerView)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        logCustomEvent("Permission_Screen", "", "", mFirebaseAnalytics)
        bottomSheetDialog.setCancelable(false)
        val btn_allow_permission = sheerView.findViewById<TextView>(R.id.btn_allow_permission)
        val cross = sheerView.findViewById<ImageView>(R.id.cross)
        btn_allow_permission.setOnClickListener {
            requestPermission()
            bottomSheetDialog.dismiss()
        }
        cross.setOnClickListener {
            Toast.makeText(this, "permision not granted", Toast.LENGTH_SHORT).show()
        }
        bottomSheetDialog.show()
    }

    /**
     * On Android 11 and up, opens the all-files access settings page for this package with request
     * code 2296. If that intent throws, the code falls back to the general all-files access list.
     * Older versions use the runtime permission launcher.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse(String.format("package:%s", applicationContext.packageName))
                startActivityForResult(intent, 2296)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, 2296)
            }

        } else requestMultiplePermissions()
    }

     @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On success, the source is marked "permission", a fresh HomeActivity is started
                // and this one finishes, so onCreate runs again with access. On refusal, the sheet
                // and a toast appear again.
                if (Environment.isExternalStorageManager()) {
                    setActionFrom("permission")
                    startActivity(
                        Intent(this, HomeActivity::class.java)
                    )
                    finish()
                } else {
                    showPermissionBottomSheet()


                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. all() on an empty result map returns true, so an empty
     * result takes the success path.
     */
    private val permReqLuncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permission ->
        val granted = permission.entries.all { it.value }
        if (!granted) {
            showPermissionBottomSheet()
        } else {
            // The success path mirrors onActivityResult: it restarts HomeActivity and finishes
            // this instance.
            startActivity(
                Intent(this@HomeActivity, HomeActivity::class.java)
            )
            setActionFrom("permission")
            finish()
        }
    }


    private fun requestMultiplePermissions() {
        permReqLuncher.launch(REQUIRED_PERMISSIONS_GALLARY)
    }

    /**
     * Recounts files on every resume, so the counts reflect files changed in other screens. It
     * then builds a new list and a new adapter each time. Without access the counts stay as they
     * were, so on a first launch the grid still appears, showing zeros.
     */
    override fun onResume() {
        super.onResume()
        if (filesViewModel.alreadyHavePermission()) {
            setActionFrom("main")
            pdfFileCount = getPdfFileCount(this, this)
            wordFileCount = getwordFileCount(this)
            excelFileCount = getexcelFileCount(this, this)
            pptFileCount = getpptFileCount(this, this)
            txtFileCount = gettxtFileCount(this, this)
            csvFileCount = getcsvFileCount(this, this)
            rtfFileCount = getrtfFileCount(this, this)
            allFileCount = getallFileCount(this)
        } else {
            print("d")
        }
        val file = getString(R.string.file)


        // Each subtitle joins a count with the localized file word. For example, 12 and a string
        // reading "files" give "12 files".
        menuItemMains = listOf(
            MenuItemMain(1, R.drawable.iconall, true, "All files", "$allFileCount $file"),
            MenuItemMain(2, R.drawable.iconpdf, true, "PDF", "$pdfFileCount $file"),
            MenuItemMain(3, R.drawable.icondoc, true, "DOC", "$wordFileCount $file"),
            MenuItemMain(4, R.drawable.iconxlx, true, "XLS", "$excelFileCount $file"),
            MenuItemMain(5, R.drawable.iconppt, true, "PPT", "$pptFileCount $file"),
            MenuItemMain(7, R.drawable.icontxt, true, "TEXT", "$txtFileCount $file"),
            MenuItemMain(6, R.drawable.iconcsv, true, "CSV", "$csvFileCount $file"),
            MenuItemMain(8, R.drawable.iconrtf, true, "RTF", "$rtfFileCount $file")
        )

        // Four columns place the eight items in two rows of four.
        binding.recyclerViewmain.layoutManager = GridLayoutManager(this, 4)
        menuAdapter = MenuAdapter(menuItemMains, this)
        binding.recyclerViewmain.adapter = menuAdapter
    }

    /**
     * Called from onCreate only on Android 13 and up, where POST_NOTIFICATIONS is a runtime
     * permission. It asks only when the permission is not already granted.
     */
    private fun checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE_POST_NOTIFICATIONS
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // grantResults can be empty when the request is interrupted, which is why the size is
        // checked before index 0 is read.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_POST_NOTIFICATIONS) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Nothing further is done once notifications are allowed
            }
        }
    }

    /**
     * Members here belong to the class, not to an instance, so load and adFlag keep their values
     * across HomeActivity instances in the same process.
     */
    companion object {
        private const val TAG = "PermissionFragment"
        var load = false
        var adFlag = true
    }


    /**
     * Copies three remote flags into the MyPrefs file as booleans. adaptive_doc_viewer_from_app is
     * stored as c_banner_doc_viewer, adaptive_doc_viewer_direct as banner_doc_viewer, and
     * interstitial_docreader_back under its own name. A null config or flag writes false, so an
     * earlier true is overwritten on each call. apply() writes to disk asynchronously.
     */
    fun remoteconfigjava() {

        if (remoteViewModel.getRemoteConfig(this)?.adaptive_doc_viewer_from_app?.value == true) {
            val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("c_banner_doc_viewer", true)
            editor.apply()
        } else {
            val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("c_banner_doc_viewer", false)
            editor.apply()
        }

        if (remoteViewModel.getRemoteConfig(this)?.adaptive_doc_viewer_direct?.value == true) {
            val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("banner_doc_viewer", true)
            editor.apply()
        } else {
            val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("banner_doc_viewer", false)
            editor.apply()
        }

        if (remoteViewModel.getRemoteConfig(this)?.interstitial_docreader_back?.value == true) {
            val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("interstitial_docreader_back", true)
            editor.apply()
        } else {
            val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("interstitial_docreader_back", false)
            editor.apply()
        }

    }

}
