/*
 * Shows the room list screen using MainViewModel and the fragment_room_list layout; initView adds
 * no setup of its own.
 */
package com.eltaria.mi.module.live

import android.os.Bundle
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentRoomListBinding
import com.eltaria.mi.viewmodel.MainViewModel

class RoomListFragment: BaseFragment<MainViewModel, FragmentRoomListBinding>() {

    override fun layoutId() = R.layout.fragment_room_list

    override fun initView(savedInstanceState: Bundle?) {
    }
}
