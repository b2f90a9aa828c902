/*
 * Inflates each layout in R.layout except those in the unused set under the app theme. It prefers
 * the matching generated binding class and falls back to a plain inflate into a FrameLayout. Any
 * failure is rethrown naming the layout, so the first bad one stops the test.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {
    // R.java entries that no code inflates and no binding binds
    private val unused = setOf("ad_chawal", "admob_small_native", "item_pdf_viewer", "itemforbook",
        "native_ad_layout_media", "native_medium_size", "newad")

    @Test
    fun everyUsedLayoutInflatesWithTheAppTheme() {
        // The wrapper lets theme attributes in the layouts resolve against the app's theme rather
        // than the bare Application from @Config.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PdfReaderLast)
        val inflater = LayoutInflater.from(context)
        for (field in R.layout::class.java.fields.filter { it.name !in unused }) {
            val parent = FrameLayout(context)
            // For example, "activity_main" splits to "activity" and "main", which join as
            // "ActivityMain" and then become "ActivityMainBinding". Empty pieces from doubled
            // underscores are dropped.
            val bindingName = field.name.split('_').filter { it.isNotEmpty() }.joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            try {
                val binding = try { Class.forName("${javaClass.`package`!!.name}.$bindingName") } catch (e: ClassNotFoundException) { null }
                // View binding generates inflate(inflater, parent, attach) for ordinary layouts
                // and inflate(inflater, parent) for merge-rooted ones, so each form is looked up.
                val withFlag = binding?.methods?.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                val intoParent = binding?.methods?.firstOrNull { it.name == "inflate" && it.parameterCount == 2 && it.parameterTypes[1] == ViewGroup::class.java }
                when {
                    withFlag != null -> withFlag.invoke(null, inflater, parent, false)
                    intoParent != null -> intoParent.invoke(null, inflater, parent)
                    else -> inflater.inflate(field.getInt(null), parent, true)
                }
            } catch (e: Throwable) {
                // Reflection wraps inflate's exception in InvocationTargetException, so it is
                // unwrapped to show the real inflation error.
                throw AssertionError("layout ${field.name} does not inflate", if (e is InvocationTargetException) e.targetException else e)
            }
        }
    }
}
