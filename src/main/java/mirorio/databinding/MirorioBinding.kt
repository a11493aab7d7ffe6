package mirorio.databinding

typealias MirorioBinding = core.modules.generated.scratchers.databinding.ScratchFragmentBinding
