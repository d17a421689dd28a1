/*
 * Lets the user choose how many of a points-priced goods item to exchange and then submit the
 * exchange request. start passes a PointGoodsBean in the intent. initData reads it back, binds it
 * and builds the image banner. A text watcher on etNumber clamps the quantity and keeps
 * mData.exchangeNum and the total cost in step. The plus, minus and exchange buttons go through
 * onClick, and the exchange button asks for confirmation in ExchangeGoodDialog before calling
 * parentScoreDeduct on the view model. The result comes back through exchangeGoodsLiveData, and
 * initObserver turns it into a message dialog.
 */
package com.beldetec.apublic.modules.pointquery

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.PointGoodsBean
import com.beldetec.apublic.databinding.ActivityExchangeBinding
import com.beldetec.apublic.dialogs.ClickListener
import com.beldetec.apublic.dialogs.ComDialogClickListener
import com.beldetec.apublic.dialogs.ComMessageDialog
import com.beldetec.apublic.dialogs.ExchangeGoodDialog
import com.beldetec.apublic.event.MessageEvent
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.apublic.utils.showToast
import com.beldetec.apublic.utils.textWatch
import com.beldetec.im.utils.ImagePathHelper
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

class ExchangeActivity : BaseModelActivity<PointqueryViewModel, ActivityExchangeBinding>(),
    View.OnClickListener {


    override fun layoutId(): Int {
        return R.layout.activity_exchange
    }
    /**
     * Set from the intent in initData before the listener and watcher are bound, so both can read
     * it; exchangeNum on it is the quantity sent with the request.
     */
    lateinit var mData:PointGoodsBean

    companion object{
        @JvmStatic
        fun start(context: Context, data: PointGoodsBean) {
            // The bean is sent as a Serializable extra under the key data, which matches the cast
            // in initData.
            context.startActivity(
                Intent(
                    context,
                    ExchangeActivity::class.java
                ).putExtra("data", data)
            )
        }
    }

    override fun initData() {
        initTitle()
        mData = intent.getSerializableExtra("data") as PointGoodsBean
        binding.entity = mData
        binding.listener = this

        setBanner(mData)


        // The checks run in order: stock first, then the cap of 99, then the minimum of 1. With
        // stock 50, typing 120 resets the field to 50; with stock 150, it resets to 99.
        binding.etNumber.textWatch {
            //拿到输入的内容 为空的话 置为1
                if(it.toString().isEmpty()){
                    binding.etNumber.setText("1")
                }else {
                    var inputNum = it.toString().toInt()

                    //与库存数比较 超过 给个提示
                    if (inputNum > mData.stock!!) {
                        "库存不足".showToast()
                        binding.etNumber.setText(mData.stock.toString())

                    } else if (inputNum > 99) {
                        binding.etNumber.setText("99")
                        "最多只可选择99份".showToast()

                    } else if (inputNum < 1 && mData.stock!! >= 1) {
                        "最小选择1".showToast()
                        binding.etNumber.setText("1")

                    } else {
                        // Only this branch stores the quantity and recomputes the total, so 3
                        // items at expendScore 10 show 30. The cursor is first moved to the end of
                        // the text.
                        binding.etNumber.setSelection(binding.etNumber.text.length)
                        mData.exchangeNum = binding.etNumber.text.toString().toInt()
                        binding.tvTotal.text =
                            ((binding.etNumber.text.toString()
                                .toInt()!!) * mData.expendScore!!).toString()
                    }
                }

        }
    }

    private fun setBanner(data: PointGoodsBean) {
        // goodsImage holds comma-separated image paths, and each path becomes one banner page, so
        // a,b,c gives three pages and the indicator starts at 1/3.
        val split = data.goodsImage.split(",")
        binding.tvIndication.text = "1/${split.size}"
        binding.banner
            .setAdapter(object : BannerImageAdapter<String>(split) {
                override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                    // Each path is turned into a cover address by ImagePathHelper and loaded by
                    // Glide, with a default picture shown as placeholder.
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    Glide.with(holder.itemView)
                        .load(ImagePathHelper.getImageCover(data))
                        .placeholder(R.drawable.pic_default)
                        .into(holder.imageView)
                }
            })
            .addBannerLifecycleObserver(this)
            .isAutoLoop(false)
            .addOnPageChangeListener(object :  OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }
                override fun onPageScrolled(position: Int,positionOffset: Float,positionOffsetPixels: Int) {
                }

                // Positions start at zero, so selecting the second page of three shows 2/3.
                override fun onPageSelected(position: Int) {
                    binding.tvIndication.text = "${(position + 1)}/${split.size}"
                }

            });
    }

    override fun initObserver() {
        super.initObserver()
        // Code 200 means submitted and 205 means not enough points; any other code is shown as
        // failure or low stock. The remaining score appears in the tips in every case.
        viewModel.exchangeGoodsLiveData.observe(this) { it ->

            val title = when (it.code) {
                200 -> "已提交"
                205 -> "积分不足"
                else -> "兑换失败或库存不足"
            }
            val leftTest = if (it.code == 200) "确定" else "返回"
            val tips = if (it.code == 200) "您可以在兑换页面点击“兑换记录”\n查看兑换申请记录\n\n可用奖励积分剩余：${it.score}" else "可用奖励积分剩余：${it.score}"

            val icon = when (it.code) {
                200 -> R.drawable.exchange_teaching_ic_success
                205 -> R.drawable.exchange_pic_jifenbuzu
                else -> R.drawable.exchange_ic_prompt
            }

            ComMessageDialog.newInstance(
                title, "",leftTest,
                tips
                , icon
            ).setClickListener_2(object : ComDialogClickListener {
                // Only a result with code 200 posts a MessageEvent with code 900001 and closes
                // this screen.
                override fun onClickRight() {
                    if (it.code == 200) {
                        EventBusMgr.post(MessageEvent(900001))
                        finish()
                    }
                }

            }).show(supportFragmentManager, "")
        }
    }

    /**
     * An empty field is reset to 1 and the click is ignored, because toInt throws on an empty
     * string.
     */
    override fun onClick(v: View?) {
        if (binding.etNumber.text.toString().isEmpty()){
            binding.etNumber.setText("1")
            return
        }
        var  inputNum =  binding.etNumber.text.toString().toInt()

        when (v?.id){
            // Increments by one unless the value is above stock or already at 99.
            R.id.iv_add->{
                //与库存比较
                if(inputNum > mData.stock) {
                    "库存不足".showToast()
                    return
                }else if(inputNum >= 99){
                    "最多只可选择99份".showToast()
                    return
                }else{
                    binding.etNumber.setText((inputNum+1).toString())
                }
            }

            // Decrements by one, and refuses at 1 or below.
            R.id.iv_reduce->{
                if(inputNum <= 1){
                    "最小选择1".showToast()
                    return
                }else{
                    binding.etNumber.setText((inputNum-1).toString())
                }
            }

            // The request is sent only after the user confirms in ExchangeGoodDialog. It carries
            // the current child's id, the goods id and the quantity last stored by the watcher.
            R.id.toExchange->{
                ExchangeGoodDialog.newInstance(mData).setClickListener_2(
                    object : ClickListener {
                        override fun onClickRight() {
                            //兑换申请
                            viewModel.parentScoreDeduct(UserCenter.getChildInfoBeanInfo()!!.childId,mData.rewardGoodsId,mData.exchangeNum)
                        }
                    }
                ).show(supportFragmentManager, "")
            }
        }
    }
    /**
     * Gives the status bar dark icons and the navigation bar a white color, uses rlTop as the
     * title bar, and wires the back icon to onBackPressed.
     */
    private fun initTitle(){
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .titleBar(binding.rlTop)
            .init()

        binding.toolbarIvBack.setOnClickListener {
            onBackPressed()
        }
    }
    /**
     * Returns false, and initTitle styles the status bar with ImmersionBar.
     */
    override fun enableInitStatusBar(): Boolean {
        return false
    }
}
