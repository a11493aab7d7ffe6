package app.databinding.scenes

typealias DefaultLandingHeaderBinding = LandingHeaderBinding
