package app.ui;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingInfoMarker {}
