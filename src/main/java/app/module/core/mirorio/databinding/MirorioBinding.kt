package app.module.core.mirorio.databinding

typealias MirorioBinding = core.modules.generated.scratchers.databinding.ScratchFragmentBinding
