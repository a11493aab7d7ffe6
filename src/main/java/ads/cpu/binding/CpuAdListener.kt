package ads.cpu.binding

internal typealias CpuAdListener = CpuAdLoader.CpuAdListener
