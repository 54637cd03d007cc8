package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

public class TypedRequestBuilder<TranscodeType> extends BaseRequestBuilder<TranscodeType> implements Cloneable {
	public TypedRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull BaseRequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	public TypedRequestBuilder(@NonNull ImageLoader glide, @NonNull RequestManager requestManager,
	                    @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
		return (TypedRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorPool(boolean useUnlimitedSourceGeneratorPool) {
		return (TypedRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorPool(useUnlimitedSourceGeneratorPool);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
		return (TypedRequestBuilder<TranscodeType>) super.theme(theme);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> thumbnailMultiplier(float sizeMultiplier) {
		return (TypedRequestBuilder<TranscodeType>) super.thumbnailMultiplier(sizeMultiplier);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> thumbnail(@Nullable BaseRequestBuilder<TranscodeType> thumbnailRequest) {
		return (TypedRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> addTransitionOptions(
			@Nullable TransitionOptions<TranscodeType> transitionOptions) {
		return (TypedRequestBuilder<TranscodeType>) super.addTransitionOptions(transitionOptions);
	}

	@SafeVarargs
	@NonNull
	@CheckResult
	@Override
	public final TypedRequestBuilder<TranscodeType> thumbnails(
			@Nullable BaseRequestBuilder<TranscodeType>... requests) {
		return (TypedRequestBuilder<TranscodeType>) super.thumbnails(requests);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> apply(
			@NonNull RequestOptionsSource<?> requestOptions) {
		return (TypedRequestBuilder<TranscodeType>) super.apply(requestOptions);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int value) {
		return (TypedRequestBuilder<TranscodeType>) super.timeout(value);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> centerCrop() {
		return (TypedRequestBuilder<TranscodeType>) super.centerCrop();
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> value) {
		return (TypedRequestBuilder<TranscodeType>) super.transform(value);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> centerInside() {
		return (TypedRequestBuilder<TranscodeType>) super.centerInside();
	}

	@NonNull
	@CheckResult
	@Override
	public <Y> TypedRequestBuilder<TranscodeType> transformResource(
			@NonNull Class<Y> resourceClass,
			@NonNull Transformation<Y> transformation) {
		return (TypedRequestBuilder<TranscodeType>) super.transformResource(resourceClass, transformation);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> circleCrop() {
		return (TypedRequestBuilder<TranscodeType>) super.circleCrop();
	}

	@NonNull
	@SuppressWarnings({"unchecked", "varargs"})
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> transformAll(@NonNull Transformation<Bitmap>... transformations) {
		return (TypedRequestBuilder<TranscodeType>) super.transformAll(transformations);
	}

	@NonNull
	@SuppressWarnings({"unchecked", "varargs"})
	@CheckResult
	@Deprecated
	@Override
	public TypedRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
		return (TypedRequestBuilder<TranscodeType>) super.transforms(transformations);
	}

	@CheckResult
	@Override
	@SuppressWarnings("CheckResult")
	public TypedRequestBuilder<TranscodeType> clone() {
		return (TypedRequestBuilder<TranscodeType>) super.clone();
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> decode(@NonNull Class<?> clazz) {
		return (TypedRequestBuilder<TranscodeType>) super.decode(clazz);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> transitionFactory(
			@NonNull TransitionFactory<?, ? super TranscodeType> transitionFactory) {
		return (TypedRequestBuilder<TranscodeType>) super.transitionFactory(transitionFactory);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> disallowHardwareConfig() {
		return (TypedRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
		return (TypedRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> signature(@NonNull Signature value) {
		return (TypedRequestBuilder<TranscodeType>) super.signature(value);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
		return (TypedRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> dontAnimate() {
		return (TypedRequestBuilder<TranscodeType>) super.dontAnimate();
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> dontTransform() {
		return (TypedRequestBuilder<TranscodeType>) super.dontTransform();
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
		return (TypedRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
		return (TypedRequestBuilder<TranscodeType>) super.encodeFormat(format);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int value) {
		return (TypedRequestBuilder<TranscodeType>) super.encodeQuality(value);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> errorRes(@DrawableRes int value) {
		return (TypedRequestBuilder<TranscodeType>) super.errorRes(value);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> errorDrawable(@Nullable Drawable value) {
		return (TypedRequestBuilder<TranscodeType>) super.errorDrawable(value);
	}

	@NonNull
	@Override
	public TypedRequestBuilder<TranscodeType> error(
			@Nullable BaseRequestBuilder<TranscodeType> errorBuilder) {
		return (TypedRequestBuilder<TranscodeType>) super.error(errorBuilder);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> fallbackRes(@DrawableRes int model) {
		return (TypedRequestBuilder<TranscodeType>) super.fallbackRes(model);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> fallbackDrawable(@Nullable Drawable model) {
		return (TypedRequestBuilder<TranscodeType>) super.fallbackDrawable(model);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> fitCenter() {
		return (TypedRequestBuilder<TranscodeType>) super.fitCenter();
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
		return (TypedRequestBuilder<TranscodeType>) super.priority(priority);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long value) {
		return (TypedRequestBuilder<TranscodeType>) super.frame(value);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<File> getDownloadOnlyRequest() {
		return new TypedRequestBuilder<>(File.class, this).apply(BaseRequestBuilder.DOWNLOAD_ONLY_OPTIONS);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> transitionOptions(
			    @Nullable TransitionOptions<TranscodeType> transitionOptions) {
		return (TypedRequestBuilder<TranscodeType>) super.transitionOptions(transitionOptions);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> loadBitmap(@Nullable Bitmap model) {
		return (TypedRequestBuilder<TranscodeType>) super.loadBitmap(model);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> loadDrawable(@Nullable Drawable model) {
		return (TypedRequestBuilder<TranscodeType>) super.loadDrawable(model);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> loadUri(@Nullable Uri model) {
		return (TypedRequestBuilder<TranscodeType>) super.loadUri(model);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> loadFile(@Nullable File model) {
		return (TypedRequestBuilder<TranscodeType>) super.loadFile(model);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> loadResource(@DrawableRes @Nullable @RawRes Integer model) {
		return (TypedRequestBuilder<TranscodeType>) super.loadResource(model);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> loadModel(@Nullable Object model) {
		return (TypedRequestBuilder<TranscodeType>) super.loadModel(model);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> loadString(@Nullable String model) {
		return (TypedRequestBuilder<TranscodeType>) super.loadString(model);
	}

	@Deprecated
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> loadUrl(@Nullable URL model) {
		return (TypedRequestBuilder<TranscodeType>) super.loadUrl(model);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> loadBytes(@Nullable byte[] model) {
		return (TypedRequestBuilder<TranscodeType>) super.loadBytes(model);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
		return (TypedRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> optionalCenterCrop() {
		return (TypedRequestBuilder<TranscodeType>) super.optionalCenterCrop();
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> optionalCenterInside() {
		return (TypedRequestBuilder<TranscodeType>) super.optionalCenterInside();
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> optionalCircleCrop() {
		return (TypedRequestBuilder<TranscodeType>) super.optionalCircleCrop();
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> optionalFitCenter() {
		return (TypedRequestBuilder<TranscodeType>) super.optionalFitCenter();
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
		return (TypedRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
	}

	@NonNull
	@CheckResult
	@Override
	public <Y> TypedRequestBuilder<TranscodeType> optionalTransformResource(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
		return (TypedRequestBuilder<TranscodeType>) super.optionalTransformResource(resourceClass, transformation);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> overrideSize(int size) {
		return (TypedRequestBuilder<TranscodeType>) super.overrideSize(size);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> override(int width, int height) {
		return (TypedRequestBuilder<TranscodeType>) super.override(width, height);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> placeholderRes(
			@DrawableRes int errorId) {
		return (TypedRequestBuilder<TranscodeType>) super.placeholderRes(errorId);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> placeholderDrawable(@Nullable Drawable errorPlaceholder) {
		return (TypedRequestBuilder<TranscodeType>) super.placeholderDrawable(errorPlaceholder);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> scaleType(@NonNull ScaleType scaleType) {
		return (TypedRequestBuilder<TranscodeType>) super.scaleType(scaleType);
	}

	@NonNull
	@CheckResult
	@Override
	public <Y> TypedRequestBuilder<TranscodeType> set(@NonNull OptionKey<Y> key, @NonNull Y value) {
		return (TypedRequestBuilder<TranscodeType>) super.set(key, value);
	}

	@NonNull
	@CheckResult
	@Override
	public TypedRequestBuilder<TranscodeType> option(@NonNull Option option) {
		return (TypedRequestBuilder<TranscodeType>) super.option(option);
	}

}
