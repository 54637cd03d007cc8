package app.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.app.booster.R
import com.app.booster.ui.activity.KYCLockSettingActivity
import com.app.booster.ui.activity.KYCLockerAnswerSetActivity
import org.greenrobot.eventbus.EventBus

class LockVerifyActivity : PermissionActivity() {
    private val primaryFragment by lazy { PinFragment() }
    private val secondaryFragment by lazy { PatternFragment() }

    private val viewModel: LockVerifyViewModel by viewModels()

    private lateinit var binding: ActivityLockVerifyBinding

    private fun observePasswordResult() {
        viewModel.passwordResult().observe(this, object : Observer<Boolean>{
            override fun onChanged(isSuccess: Boolean) {
                if (!isSuccess) {
                    binding.errorText.text = getString(R.string.password_error)
                    binding.errorText.setTextColor(resources.getColor(R.color.color_EB3223))
                    val shakeAnim = AnimationUtils.loadAnimation(this@LockVerifyActivity, R.anim.shock_anim)
                    shakeAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {

                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            binding.errorText.text = getString(R.string.lock_verify_tip_message)
                            binding.errorText.setTextColor(resources.getColor(com.xyz.dom.R.color.color_FF666666))
                        }

                        override fun onAnimationRepeat(animation: Animation?) {

                        }

                    })
                    binding.errorText.startAnimation(shakeAnim)
                    binding.passwordInput.startAnimation(shakeAnim)
                    return
                }
                if (intent.hasExtra(StringDecoder.decode(""))){
                    val intent = Intent(this@LockVerifyActivity, LockPasswordActivity::class.java)
                    intent.putExtra(StringDecoder.decode(""), true)
                    startActivity(intent)
                    this@LockVerifyActivity.finish()
                } else if (intent.hasExtra(StringDecoder.decode(""))){
                    val intent = Intent(this@LockVerifyActivity, SplashActivity::class.java)
                    val target = Intent(this@LockVerifyActivity, KYCLockSettingActivity::class.java)
                    intent.putExtra(StringDecoder.decode(""), target)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)

                } else if (intent.hasExtra(StringDecoder.decode(""))){
                    EventBus.getDefault().post(LockEvent(true))
                    finish()
                } else {
                    val intent = Intent(this@LockVerifyActivity, LockAppListActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                HomeFragment.appLockVerifyRequired.set(false)
            }

        })
    }

    private fun initViews() {
        binding.header.backButton.imageTintList = ColorStateList.valueOf(resources.getColor(com.xyz.dom.R.color.color_333333))
        binding.header.titleText.text = getString(R.string.app_lock)
        binding.header.titleText.setTextColor(resources.getColor(com.xyz.dom.R.color.color_333333))
        binding.header.backButton.setOnClickListener {
            finish()
        }
        val pair = AppSettings.loadSavedPair()
        binding.forgetPassword.visibility = if (pair != null) View.VISIBLE else View.GONE
        val forget = getString(R.string.forget_the_password)
        val span = SpannableString(forget)
        span.setSpan(UnderlineSpan(), 0, forget.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.forgetPassword.text = span
        binding.forgetPassword.setOnClickListener { 
            val intent = Intent(this@LockVerifyActivity, KYCLockerAnswerSetActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), true)
            startActivity(intent)
        }
        if (supportFragmentManager.findFragmentById(R.id.lock_lock_view) == null) {
            supportFragmentManager.beginTransaction().apply{
                val mode = AppLockStore.getInstance().lockType
                add(R.id.lock_lock_view, if( mode == 0) primaryFragment else secondaryFragment, StringDecoder.decode(""))
            }.commitAllowingStateLoss()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(window) {
            statusBarColor = resources.getColor(R.color.common_white)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        binding = ActivityLockVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        observePasswordResult()
    }

}
