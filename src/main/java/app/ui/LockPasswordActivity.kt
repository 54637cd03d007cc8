package app.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.viewModels
import com.app.booster.R
import org.greenrobot.eventbus.EventBus

open class LockPasswordActivity : BaseActivity() {

    companion object {
        private var firstRun = true
        fun isFirstRun() = firstRun
        fun setFirstRun(first: Boolean) {
            firstRun = first
        }
    }

    private lateinit var binding: LockActivityBinding
    private val viewModel: LockViewModel by viewModels()
    private val pinFragment: PinFragment by lazy { supportFragmentManager.fragments.filterIsInstance<PinFragment>().firstOrNull() ?: PinFragment() }
    private val patternFragment: PatternFragment by lazy { supportFragmentManager.fragments.filterIsInstance<PatternFragment>().firstOrNull() ?: PatternFragment() }

    private fun observeViewModel() {
        viewModel.modeChanged.observe(this) {
            updateModeLabel()
        }

        viewModel.lockState.observe(this) {
            if (viewModel.password != null) {
                binding.modeLabel.text = getString(R.string.password_reset)
            } else {
                val spannableString = SpannableString(
                    getString(
                        if (viewModel.lockType == 0) {
                            R.string.lock_user_pin
                        } else {
                            R.string.lock_user_pattern
                        }
                    )
                )
                spannableString.setSpan(
                    UnderlineSpan(),
                    0,
                    spannableString.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.modeLabel.text = spannableString
            }
        }

        viewModel.typeChanged.observe(this) {
            val spannableString = SpannableString(
                getString(
                    if (viewModel.lockType == 0) {
                        R.string.lock_user_pin
                    } else {
                        R.string.lock_user_pattern
                    }
                )
            )
            spannableString.setSpan(
                UnderlineSpan(),
                0,
                spannableString.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.modeLabel.text = spannableString
        }

        viewModel.lockState.observe(this) {
            if (!it.isPending && it.isSuccess) {
                AppLockStore.getInstance().setLockPassword(viewModel.password)
                AppLockStore.getInstance().setLockType(viewModel.lockType)
                if (intent.hasExtra(StringDecoder.a(""))) {
                    val extras = intent.getStringArrayListExtra(StringDecoder.a(""))
                    extras!!.forEach {
                        AppLockStore.lockApp(this, it)
                    }
                } else if (intent.hasExtra(StringDecoder.a(""))) {
                    ToastUtils2.show(getString(R.string.lock_pwd_modify_success))
                }
                if(isFirstRun()) {
                    val intent = Intent(this, LockAppListActivity::class.java)
                    startActivity(intent)
                }

                HomeFragment.appLockVerifyRequired.set(false)
                EventBus.getDefault().post(LockEvent(true))
                finish()
            }
        }
    }

    private fun setupViews() {
        binding.header.backButton.imageTintList = ColorStateList.valueOf(resources.getColor(com.xyz.dom.R.color.color_333333))
        binding.header.titleText.text = getString(R.string.app_lock)
        binding.header.titleText.setTextColor(resources.getColor(com.xyz.dom.R.color.color_333333))
        binding.header.backButton.setOnClickListener {
            finish()
        }

        val spannableString = SpannableString(getString(R.string.lock_user_pin))
        spannableString.setSpan(
            UnderlineSpan(),
            0,
            spannableString.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.modeLabel.text = spannableString
        binding.modeLabel.setOnClickListener {
            if (viewModel.password == null){
                viewModel.startSetup()
            } else {
                viewModel.startVerify()
            }
        }

        if (!pinFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.lock_lock_view, pinFragment, StringDecoder.a(""))
                .add(R.id.lock_lock_view, patternFragment, StringDecoder.a(""))
                .commitAllowingStateLoss()
        }

        updateModeLabel()
    }

    private fun updateModeLabel() {
        val spannableString = SpannableString(
            getString(
                if (viewModel.lockType == 0) {
                    R.string.lock_user_pin
                } else {
                    R.string.lock_user_pattern
                }
            )
        )
        spannableString.setSpan(
            UnderlineSpan(),
            0,
            spannableString.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.modeLabel.text = spannableString
        supportFragmentManager.beginTransaction()
            .show(if (viewModel.lockType == 0) pinFragment else patternFragment)
            .hide(if (viewModel.lockType == 1) pinFragment else patternFragment)
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.let {
            it.statusBarColor = resources.getColor(R.color.common_white)
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        binding = LockActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeViewModel()
    }
}
