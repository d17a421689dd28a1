/*
 * Hosts ScoringDetailsFragment for one student and an optional term. start() puts both into Intent
 * extras under "assessStudent" and "termBean", and onCreate reads them back by those keys and
 * passes them to ScoringDetailsFragment.newInstance. The fragment is added only on first creation.
 */
package com.beldetec.apublic.modules.subitem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.AssessStudent
import com.beldetec.apublic.beans.ChooseGradeBean

class ScoringDetailsActivity : BaseActivity() {
    companion object {
        /**
         * Lets Java callers use ScoringDetailsActivity.start without going through Companion.
         */
        @JvmStatic
        fun start(context: Context, assessStudent: AssessStudent, termBean: ChooseGradeBean?) {
            val intent =
                Intent(context, ScoringDetailsActivity::class.java)
                    .putExtra("assessStudent", assessStudent)
                    .putExtra("termBean", termBean)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.scoring_details_activity
    }

    override fun enableInitStatusBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scoring_details_activity)
        // After recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null) {
            // termBean may be absent and is passed on as null, but the non-null cast on
            // assessStudent throws if that extra is missing.
            var termBean = intent.getSerializableExtra("termBean")
            val assessStudent = intent.getSerializableExtra("assessStudent") as AssessStudent
            val fragment = ScoringDetailsFragment.newInstance(assessStudent, termBean as ChooseGradeBean?)
            // commitNow attaches the fragment synchronously, before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow()
        }
    }
}
