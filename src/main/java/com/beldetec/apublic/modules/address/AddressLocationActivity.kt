/*
 * Lets the user pick one of seven regions and then go on to a school list for that region. Region
 * taps reach onClick, which maps each view id to an index constant and calls selectLocation to
 * update curAddressIndex and the bound index and name. The Next button reads that same index. Only
 * the Fujian index opens a school list, using the library variant when ClientHelper.isLibrary() is
 * true, and any other index shows the notice dialog through the view model.
 */
package com.beldetec.apublic.modules.address

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.AcAddressLocationBinding
import com.beldetec.apublic.modules.address.list.LibrarySchoolListActivity
import com.beldetec.apublic.modules.address.list.SchoolListActivity
import com.beldetec.apublic.utils.ClientHelper

class AddressLocationActivity: BaseModelActivity<
        AddressLocationViewModel,
        AcAddressLocationBinding
        >(), View.OnClickListener {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AddressLocationActivity::class.java))
        }
    }

    var LOCATION_BEIJING = 0
    val mAnimal by lazy {
        AnimationUtils.loadAnimation(this, R.anim.location_icon_anim)
    }
    val LOCATION_GANSU = 1
    val LOCATION_JIANGSU = 2
    val LOCATION_HUNAN = 3
    val LOCATION_JIANGXI = 4
    val LOCATION_FUJIAN = 5
    val LOCATION_SHENZHEN = 6
    // Starts at 5, the LOCATION_FUJIAN value, so the screen opens with Fujian selected and Next
    // goes straight to a school list.
    var curAddressIndex = 5
    val viewList by lazy {
        arrayOf(binding.locatonBeiJing, binding.locatonFuJian, binding.locatonGanSu,
            binding.locatonHuNan, binding.locatonJiangSu, binding.locatonShenZhen,
            binding.locatonJiangXi)
    }
    // Indexed by the LOCATION_* values, so this order must match them (0 Beijing through 6
    // Shenzhen), or selectLocation would show the wrong name.
    val nameList by lazy {
        arrayOf(getString(R.string.location_beijing), getString(R.string.location_gansu),
            getString(R.string.location_jiangsu), getString(R.string.location_hunan),
            getString(R.string.location_jiangxi), getString(R.string.location_fujian),
            getString(R.string.location_shenzhen))
    }

    override fun initData() {
        super.initData()

        // Exposes this activity to the layout as listener so region views can dispatch to onClick.
        binding.listener = this
        binding.curLocalAddress = nameList[curAddressIndex]
        binding.curAddressIndex = curAddressIndex
        // The destination is chosen from curAddressIndex at tap time: after tapping Hunan (3), for
        // example, the notice dialog shows instead of a list.
        binding.tvNext.setOnClickListener(object : OnSingleClickListener {
            override fun onSingleClick(v: View) {
                if (curAddressIndex == LOCATION_FUJIAN) {
                    if (ClientHelper.isLibrary()) {
                        LibrarySchoolListActivity.startActivity(curContext, nameList[curAddressIndex])
                    } else {
                        SchoolListActivity.startActivity(curContext, nameList[curAddressIndex])
                    }
                } else {
                    viewModel.showLocationNoticeDialog(this@AddressLocationActivity)
                }
            }
        })
    }

    override fun layoutId(): Int {
       return R.layout.ac_address_location
    }

    // A view id with no branch here is ignored and leaves the selection unchanged.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.locatonBeiJing -> {
                selectLocation(LOCATION_BEIJING)
            }

            R.id.locatonGanSu -> {
                selectLocation(LOCATION_GANSU)
            }

            R.id.locatonHuNan -> {
                selectLocation(LOCATION_HUNAN)
            }

            R.id.locatonJiangXi -> {
                selectLocation(LOCATION_JIANGXI)
            }

            R.id.locatonJiangSu -> {
                selectLocation(LOCATION_JIANGSU)
            }

            R.id.locatonFuJian -> {
                selectLocation(LOCATION_FUJIAN)
            }

            R.id.locatonShenZhen -> {
                selectLocation(LOCATION_SHENZHEN)
            }
        }
    }

    // Sets the field and both bound values together so the highlighted region and the shown name
    // stay in step; type must be 0 to 6 or the nameList lookup throws.
    private fun selectLocation(type: Int) {
        curAddressIndex = type
        binding.curAddressIndex = curAddressIndex
        binding.curLocalAddress = nameList[type]
    }
}
