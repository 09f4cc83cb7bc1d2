/*
 * Lets the user pick a location from a selection dialog and then go on to the complement-info
 * screen. Tapping the location field does two things: it fires the nation request, whose result
 * reaches the observer and is shown as a toast, and it opens a SelectDialog whose confirmed item's
 * name is written into the location field.
 */
package com.eltaria.mi.module.start

import android.os.Bundle
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentChooseCityBinding
import com.eltaria.mi.dialog.SelectDialog
import com.eltaria.mi.module.start.model.CommonInfoModel
import com.eltaria.mi.viewmodel.state.ComplementInfoViewModel
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.toast

class ChooseCityFragment :BaseFragment<ComplementInfoViewModel, FragmentChooseCityBinding>(){

    /**
     * parseState unwraps the nation result, and on success the returned string is shown as a
     * toast.
     */
    private fun handleNationState(state: ResultState<String>) {
        parseState(state, { msg ->
            toast(msg)
        }, {
            // 请求失败时不做处理
        })
    }
    override fun createObserver() {
        super.createObserver()
        // The observer is tied to the fragment's view lifecycle, so each new result from the nation
        // request is shown as a toast.
        mViewModel.nationAllList.observe(viewLifecycleOwner,{
         handleNationState(it)
        })
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Binding the proxy lets the layout call the ProxyClick handlers.
        mDatabind.proxyClick=ProxyClick()
    }
    override fun layoutId(): Int  = R.layout.fragment_choose_city

    inner class ProxyClick{
        /**
         * The nation request and the dialog run independently, because the dialog is opened at
         * once with a list built here.
         */
        fun showCityDialog(){
            mViewModel.nationAllList()
            val list=ArrayList<CommonInfoModel>()
            // Builds twenty entries with ids "0" to "19", each named Beijing and given false as
            // the third argument.
            for(i in 0 until 20){
                list.add(CommonInfoModel(i.toString(),"Beijing",false))
            }
            val dialog=SelectDialog()
            val bundle=Bundle()
            bundle.putString("title","国家")
            bundle.putParcelableArrayList("list",list)
            // Arguments are attached before show, so they are already in place when the dialog is
            // created.
            dialog.arguments=bundle
            dialog.show(childFragmentManager,"selectDialog")
            // The confirm listener is attached after show, and dismissAllowingStateLoss closes the
            // dialog even if the fragment state was already saved.
            dialog.setClickListener(object :SelectDialog.ClickListener{
                override fun onConfirm(commonInfoModel: CommonInfoModel) {
                  mDatabind.location.setText(commonInfoModel.name)
                    dialog.dismissAllowingStateLoss()
                }
            })
        }
        /**
         * This handler and skipToComplementInfo follow the same navigation action.
         */
        fun goToComplementInfo(){
            nav().navigateAction(R.id.action_quick_login_fragment_to_complement_info_fragment)
        }
        fun skipToComplementInfo(){
            nav().navigateAction(R.id.action_quick_login_fragment_to_complement_info_fragment)
        }
    }
}
