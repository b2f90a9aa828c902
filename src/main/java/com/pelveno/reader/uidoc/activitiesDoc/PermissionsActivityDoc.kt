/*
 * Screen that asks for storage access before opening HomeActivity. The button calls
 * requestPermission: on Android 11 and later it opens the system all-files-access settings under
 * request code 2296, and onActivityResult checks the real grant with isExternalStorageManager; on
 * older versions the launcher requests read and write storage permissions. Either success path
 * starts HomeActivity, records "permission" through setActionFrom and finishes this screen, while
 * a refusal leaves the user here to press the button again.
 */
package com.pelveno.reader.uidoc.activitiesDoc

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts

import com.pelveno.reader.ViewerData.HomeActivity
import com.pelveno.reader.utilsDoc.setActionFrom

import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityPermissionsBinding

class PermissionsActivityDoc : BaseActivity() {
    companion object {

        private const val TAG = "PermissionFragment"

    }
    lateinit var binding: ActivityPermissionsBinding

    val REQUIRED_PERMISSIONS_GALLARY = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)


    /**
     * Registered as a field initialiser so it exists before the activity starts, which the
     * activity result API requires.
     */
    val permReqLuncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        isGranted.entries.forEach {
            Log.e(TAG, "${it.key} = ${it.value}")
        }
        // Any denied entry ends the callback with no navigation; with READ granted and WRITE
        // denied, the loop returns at WRITE. An empty result map skips the loop and goes straight
        // on to HomeActivity.
        for (entry in isGranted.entries) {
            if (entry.value) {
                continue
            } else {
                return@registerForActivityResult
            }
        }


        startActivity(Intent(this, HomeActivity::class.java))
        setActionFrom("permission")
        finish()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this!!.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        this!!.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        initComponents()
    }

    private fun initComponents() {
        setListeners()
    }

    private fun setListeners() {
        binding.btnAllowPermission.setOnClickListener {
            requestPermission()
        }
    }

    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // Opens the settings page for this app alone by naming its package in the data
                // URI.
                val intent = Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                )
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data = Uri.parse(
                    String.format("package:%s", applicationContext.packageName)
                )
                // This code must equal the value checked in onActivityResult.
                startActivityForResult(intent, 2296)
            } catch (e: java.lang.Exception) {
                // If that screen cannot be started, falls back to the general all-files-access
                // list without a package.
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, 2296)
            }
        } else {
            requestMultiplePermissions()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The result code is not read; only the grant state queried here decides what
                // happens.
                if (Environment.isExternalStorageManager()) {

                    setActionFrom("permission")
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                } else {
                    Toast.makeText(
                        this, "Allow permission for storage access!", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


    private fun requestMultiplePermissions() {
        permReqLuncher.launch(REQUIRED_PERMISSIONS_GALLARY)
    }

}
